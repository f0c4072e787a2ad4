/*
 * Declares the abstract StateContentEntity operations: blocking inserts, updates and lookups by
 * state uid, plus two suspend replication calls that StateContentDao_Repo forwards.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.StateContentEntity

abstract class StateContentDao {

    abstract fun insertAndGetId(content: StateContentEntity): Long

    abstract fun updateEntity(content: StateContentEntity)

    abstract suspend fun replicateFromChangeLog()

    abstract suspend fun replicatePendingToNode(newNodeId: Long)

    abstract fun updateActive(active: Boolean, stateContentUid: Long)

    abstract fun findByKeyAndStateUid(key: String?, stateUid: Long): StateContentEntity?

    abstract fun findByStateUid(stateUid: Long): List<StateContentEntity>

}
