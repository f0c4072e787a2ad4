/*
 * Extends BaseDao<LearnerGroup> with two suspend replication calls.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LearnerGroup

abstract class LearnerGroupDao : BaseDao<LearnerGroup> {

    abstract suspend fun syncAll()

    abstract suspend fun updateNodeId(newNodeId: Long)

}
