/*
 * Wraps a ContentEntryParentChildJoinDao so that inserts are prepared before they reach it, while
 * updateChildren, deleteAll and replaceNodeId pass straight through. Both insert paths draw a key
 * from the root database's primary key manager only when cepcjUid is 0, set cepcjLct to the
 * current time, hand the entity to the wrapped DAO, and return the entity's uid.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis

class ContentEntryParentChildJoinDao_ReplicateWrapper(private val _db: RoomDatabase,
                                                      private val _dao: ContentEntryParentChildJoinDao): ContentEntryParentChildJoinDao() {

    override suspend fun updateChildren(contentEntryUid: Long, selectedItems: List<Long>, updateTime: Long) {
        _dao.updateChildren(contentEntryUid, selectedItems, updateTime)
    }

    override suspend fun deleteAll() {
        _dao.deleteAll()
    }

    override suspend fun replaceNodeId(newNodeId: Long) {
        _dao.replaceNodeId(newNodeId)
    }

    override fun insert(entity: ContentEntryParentChildJoin): Long {
        val pkManager = _db.rootDatabase.primaryKeyManager
        // Assign a primary key only when the entity does not have one yet
        if(entity.cepcjUid == 0L) {
            entity.cepcjUid = pkManager.nextId(7)
        }

        // Set on every insert, including entities that already had a uid, so any earlier value is
        // overwritten.
        entity.cepcjLct = systemTimeInMillis()
        _dao.insert(entity)
        // Returns the uid held on the entity, which is the newly assigned key when it started at
        // 0.
        return entity.cepcjUid
    }

    override suspend fun insertAsync(entity: ContentEntryParentChildJoin): Long {
        val pkManager = _db.rootDatabase.primaryKeyManager
        if(entity.cepcjUid == 0L) {
            // Same rule as insert, using the async counterpart of the key assignment.
            entity.cepcjUid = pkManager.nextIdAsync(7)
        }

        entity.cepcjLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.cepcjUid
    }

}
