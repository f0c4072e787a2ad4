/*
 * Wraps another LearnerGroupDao: syncAll and updateNodeId pass straight through, while insertAsync
 * sets the primary key and timestamp on the entity before delegating, then returns the entity's
 * key instead of the inner insert's result.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.LearnerGroup
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis

class LearnerGroupDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: LearnerGroupDao): LearnerGroupDao() {
    override suspend fun syncAll() {
        _dao.syncAll()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        _dao.updateNodeId(newNodeId)
    }

    override suspend fun insertAsync(entity: LearnerGroup): Long {
		val _pkManager = _db.rootDatabase.primaryKeyManager
		// A new primary key is only generated when the entity has none yet
		if(entity.learnerGroupUid == 0L) { entity.learnerGroupUid = _pkManager.nextId(301) }
		// Stamped on every insert, whether or not the key was just generated here.
		entity.learnerGroupLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.learnerGroupUid
    }
}
