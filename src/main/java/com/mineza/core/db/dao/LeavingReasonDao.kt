/*
 * Declares the persistence operations for LeavingReason rows on top of BaseDao: an async update, a
 * paged listing, a uid-to-label lookup for a list of uids, a single nullable fetch by uid, pending
 * replication and a node-id update.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.UidAndLabel

abstract class LeavingReasonDao : BaseDao<LeavingReason> {

    abstract suspend fun updateAsync(entity: LeavingReason): Int

    abstract fun findAllFactory(): DataSource.Factory<Int, LeavingReason>

    abstract suspend fun findUidAndLabelsByUidList(uidList: List<Long>): List<UidAndLabel>

    abstract suspend fun findByUidAsync(uid: Long): LeavingReason?

    abstract suspend fun replicatePending()

    abstract suspend fun updateNodeId(newNodeId: Long)
}
