/*
 * Wraps a ScopedGrantDao so that inserts and deletes stamp replication fields on each grant before
 * the same call goes to the wrapped _dao, while every other method is passed straight through. On
 * insert, any grant whose sgUid is 0 gets a uid from the root database's primaryKeyManager, and
 * then sgLct is set to the current time. deleteGrants sets only sgLct. Grants are changed in
 * place, so after the call the caller's objects hold the new uid and timestamp.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ScopedGrant
import com.mineza.lib.db.entities.ScopedGrantAndName
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis

class ScopedGrantDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ScopedGrantDao): ScopedGrantDao() {

    override suspend fun findGrantsWithNames(tableId: Int, entityUid: Long): List<ScopedGrantAndName> {
        return _dao.findGrantsWithNames(tableId,entityUid)
    }

    override suspend fun insertGrant(scopedGrant: ScopedGrant): Long {
        val _newNodeId = _db.rootDatabase.primaryKeyManager
        // Assign a new uid only when the grant does not have one yet
        if(scopedGrant.sgUid == 0L) {
         val _newUid =  _newNodeId.nextId(48) as Long
         scopedGrant.sgUid = _newUid
        }

        // sgLct is set whether or not a uid was just assigned, so every inserted grant carries the
        // time of this call.
        scopedGrant.sgLct = systemTimeInMillis()
        _dao.insertGrant(scopedGrant)
        // Returns the uid held on the grant, whether newly assigned or already set, not the value
        // from _dao.insertGrant.
        return scopedGrant.sgUid
    }

    override suspend fun insertGrants(scopedGrantList: List<ScopedGrant>) {
        val _newNodeId = _db.rootDatabase.primaryKeyManager
        val _newUidList = mutableListOf<Long>()
        // Example: for grants with sgUid 0 and 7, the first gets a new uid and the second keeps 7.
        // Both get sgLct, which is read separately for each grant.
        scopedGrantList.forEach {
         if(it.sgUid == 0L) {
          val _newUid = _newNodeId.nextId(48) as Long
          it.sgUid = _newUid
          _newUidList += _newUid
         }
         it.sgLct = systemTimeInMillis()
        }
        // The list goes to _dao in one call, only after every grant in it has been stamped.
        _dao.insertGrants(scopedGrantList)
    }

    override suspend fun handleChanges() {
        _dao.handleChanges()
    }

    override suspend fun deleteAll() {
        _dao.deleteAll()
    }

    override suspend fun handleGrantChanges() {
        _dao.handleGrantChanges()
    }

    override suspend fun handleGroupChanges() {
        _dao.handleGroupChanges()
    }

    override suspend fun handleNewNode(newNodeId: Long) {
        _dao.handleNewNode(newNodeId)
    }

    override suspend fun handleNewNodeGrants(newNodeId: Long) {
        _dao.handleNewNodeGrants(newNodeId)
    }

    override suspend fun handleNewNodeGroups(newNodeId: Long) {
        _dao.handleNewNodeGroups(newNodeId)
    }

    override suspend fun deleteGrants(scopedGrantList: List<ScopedGrant>) {
        val _newUidList = mutableListOf<Long>()
                   // Deletion leaves sgUid as it is and only records the change time on each grant
                   // before it is removed.
                   scopedGrantList.forEach{ it.sgLct = systemTimeInMillis()
        } 
        _dao.deleteGrants(scopedGrantList)
    }
}
