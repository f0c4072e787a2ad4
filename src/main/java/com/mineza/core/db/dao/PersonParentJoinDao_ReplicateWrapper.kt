/*
 * Wraps a PersonParentJoinDao and forwards every call to it, adding bookkeeping only on writes.
 * Inserts get a primary key from the root database's key manager when none is set, and both
 * inserts and updates stamp ppjLct with the current time before delegating. Queries, deleteAll and
 * updateNodeId pass through unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase

import com.mineza.lib.db.entities.PersonParentJoin
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson

import com.mineza.door.util.systemTimeInMillis

class PersonParentJoinDao_ReplicateWrapper(private val _db: RoomDatabase,
    private val _dao: PersonParentJoinDao): PersonParentJoinDao(){

    override suspend fun findByMinorPersonUid(minorPersonUid: Long): List<PersonParentJoin> {
        return _dao.findByMinorPersonUid(minorPersonUid)
    }

    override suspend fun findByMinorPersonUidWhereParentNotEnrolledInClazz(minorPersonUid: Long,
                                                                   clazzUidFilter: Long): List<ParentEnrolmentRequired> {
        return _dao.findByMinorPersonUidWhereParentNotEnrolledInClazz(minorPersonUid, clazzUidFilter)
    }

    override suspend fun findByUidWithMinorAsync(uid: Long): PersonParentJoinWithMinorPerson? {
        return _dao.findByUidWithMinorAsync(uid)
    }

    override suspend fun findByUidWithMinorAsyncFromWeb(uid: Long): PersonParentJoinWithMinorPerson? {
        return _dao.findByUidWithMinorAsyncFromWeb(uid)
    }

    override suspend fun insertAsync(entity: PersonParentJoin): Long {
        val pkManager = _db.rootDatabase.primaryKeyManager
        // A uid of 0 means unassigned, so a nonzero uid supplied by the caller is kept and the key
        // manager is asked only for new rows.
        if(entity.ppjUid == 0L) {
            entity.ppjUid = pkManager.nextIdAsync(512)
        }
        // Set on every insert, overwriting any value the caller put there.
        entity.ppjLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        // Returns the entity's uid rather than the inner DAO's result, so the caller gets the key
        // whether it was assigned here or supplied.
        return entity.ppjUid
    }

    override suspend fun deleteAll() {
        _dao.deleteAll()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        _dao.updateNodeId(newNodeId)
    }

    override suspend fun updateAsync(personParentJoin: PersonParentJoin) {
        // The same stamping as in insertAsync: the passed object itself is changed before it
        // reaches the inner DAO.
        personParentJoin.ppjLct = systemTimeInMillis()
        _dao.updateAsync(personParentJoin)
    }

}
