/*
 * Wraps another LearnerGroupMemberDao: the list query, paging factory, syncAll and updateNodeId go
 * straight to it, while insertAsync first gives the entity a primary key when it has none and sets
 * learnerGroupMemberLct to the current time, then delegates. The returned key is read back from
 * the entity, so it is either the one assigned here or the one already present.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.LearnerGroupMember
import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import androidx.paging.DataSource
import com.mineza.door.util.systemTimeInMillis

class LearnerGroupMemberDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: LearnerGroupMemberDao): LearnerGroupMemberDao() {
    override fun getPagingSourceFactory(learnerGroupUid: Long, contentEntryUid: Long): DataSource.Factory<Int, LearnerGroupMemberWithPerson> {
        return _dao.getPagingSourceFactory(learnerGroupUid, contentEntryUid)
    }

    override suspend fun findMembersWithPerson(learnerGroupUid: Long, contentEntryUid: Long): List<LearnerGroupMemberWithPerson> {
        return _dao.findMembersWithPerson(learnerGroupUid, contentEntryUid)
    }

    override suspend fun syncAll() {
        _dao.syncAll()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        _dao.updateNodeId(newNodeId)
    }

    override suspend fun insertAsync(entity: LearnerGroupMember): Long {
		val _pkManager = _db.rootDatabase.primaryKeyManager
		// A new primary key is only generated when the entity has none yet
		if(entity.learnerGroupMemberUid == 0L) { entity.learnerGroupMemberUid = _pkManager.nextId(300) }
		// Set on every insert, including entities that already had a key.
		entity.learnerGroupMemberLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.learnerGroupMemberUid
    }
}
