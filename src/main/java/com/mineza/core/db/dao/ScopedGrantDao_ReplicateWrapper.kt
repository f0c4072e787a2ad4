package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ScopedGrant
import com.mineza.lib.db.entities.ScopedGrantAndName
import dbutil.DatabaseUtil
import dbutil.PrimaryKeyUtil
import util.SystemTime

/**
 * Wraps the DAO so that inserts get a primary key and sgLct set before reaching _dao. Every other
 * call passes straight through.
 */
class ScopedGrantDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ScopedGrantDao): ScopedGrantDao() {

    override suspend fun findByTableIdAndEntityUid(tableId: Int, entityUid: Long): List<ScopedGrantAndName> {
        return _dao.findByTableIdAndEntityUid(tableId,entityUid)
    }

    override suspend fun insertAsync(scopedGrant: ScopedGrant): Long {
        // The key manager is looked up on the unwrapped database, not on the wrapper passed in as
        // _db.
        val _newNodeId = PrimaryKeyUtil.getPrimaryKeyManager(DatabaseUtil.unwrapDatabase(_db))
        // Assign a new uid only when the grant does not have one yet
        if(scopedGrant.sgUid == 0L) {
         val _newUid =  _newNodeId.nextId(48) as Long
         scopedGrant.sgUid = _newUid
        }

        // This is stamped on every insert, even when the grant already had a uid.
        scopedGrant.sgLct = SystemTime.currentTimeMillis()
        _dao.insertAsync(scopedGrant)
        // Returns the uid held on the grant, whether newly assigned or already set, not the value
        // from _dao.insertAsync.
        return scopedGrant.sgUid
    }

    override suspend fun insertListAsync(scopedGrantList: List<ScopedGrant>) {
        val _newNodeId = PrimaryKeyUtil.getPrimaryKeyManager(DatabaseUtil.unwrapDatabase(_db))
        val _newUidList = mutableListOf<Long>()
        // Grants are changed in place, so the caller's objects carry the new uid and time
        // afterwards. The clock is read once per grant, so times can differ within one list.
        scopedGrantList.forEach {
         if(it.sgUid == 0L) {
          val _newUid = _newNodeId.nextId(48) as Long
          it.sgUid = _newUid
          _newUidList += _newUid
         }
         it.sgLct = SystemTime.currentTimeMillis()
        }
        _dao.insertListAsync(scopedGrantList)
    }

    override suspend fun clearAll() {
        _dao.clearAll()
    }

    override suspend fun deleteAll() {
        _dao.deleteAll()
    }

    override suspend fun refreshAll() {
        _dao.refreshAll()
    }

    override suspend fun syncAll() {
        _dao.syncAll()
    }

    override suspend fun refreshNode(newNodeId: Long) {
        _dao.refreshNode(newNodeId)
    }

    override suspend fun syncNode(newNodeId: Long) {
        _dao.syncNode(newNodeId)
    }

    override suspend fun purgeNode(newNodeId: Long) {
        _dao.purgeNode(newNodeId)
    }

    override suspend fun deleteGrants(scopedGrantList: List<ScopedGrant>) {
        val _newUidList = mutableListOf<Long>()
                   // Deletion stamps sgLct too, before the list reaches _dao.
                   scopedGrantList.forEach{ it.sgLct = SystemTime.currentTimeMillis()
        } 
        _dao.deleteGrants(scopedGrantList)
    }
}
