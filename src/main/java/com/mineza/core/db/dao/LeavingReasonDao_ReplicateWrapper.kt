/*
 * Wraps a LeavingReasonDao so that writes get their bookkeeping values before they reach the inner
 * dao. Reads, replicatePending and updateNodeId pass straight through.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.UidAndLabel
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis

class LeavingReasonDao_ReplicateWrapper(
    private val db: RoomDatabase,
    private val dao: LeavingReasonDao
) : LeavingReasonDao() {

    override fun findAllFactory(): DataSource.Factory<Int, LeavingReason> {
        return dao.findAllFactory()
    }

    override suspend fun findByUidAsync(uid: Long): LeavingReason? {
        return dao.findByUidAsync(uid)
    }

    override suspend fun findUidAndLabelsByUidList(uidList: List<Long>): List<UidAndLabel> {
        return dao.findUidAndLabelsByUidList(uidList)
    }

    override suspend fun replicatePending() {
        dao.replicatePending()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        dao.updateNodeId(newNodeId)
    }

    /**
     * Each update sets leavingReasonLct to the current time, overwriting whatever value the caller
     * set.
     */
    override suspend fun updateAsync(entity: LeavingReason): Int {
        entity.leavingReasonLct = systemTimeInMillis()
        return dao.updateAsync(entity)
    }

    override suspend fun insertAsync(entity: LeavingReason): Long {
        // 410 is the table id the primary key manager uses to generate keys for this entity.
        val tableId = 410
        val pkManager = db.rootDatabase.primaryKeyManager
        // Only entities without a primary key get a newly generated one
        if(entity.leavingReasonUid == 0L)
            // A uid of 0 gets the next id for table 410, while a uid of 42 is kept as 42.
            entity.leavingReasonUid = pkManager.nextId(tableId)

        entity.leavingReasonLct = systemTimeInMillis()
        dao.insertAsync(entity)
        // The method returns the entity's uid, assigned or generated, and ignores whatever the
        // inner insertAsync returns.
        return entity.leavingReasonUid
    }
}
