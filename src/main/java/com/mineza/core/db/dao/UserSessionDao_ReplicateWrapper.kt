/*
 * Wraps a UserSessionDao so that inserted sessions get a primary key and a last-changed time
 * before they reach the wrapped dao. Only insertSession adds logic, and it changes the UserSession
 * passed in, so the caller's object ends up holding the assigned usUid and usLct. The other ten
 * overrides forward their arguments unchanged to dao and return its result as is.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.UserSession
import com.mineza.lib.db.entities.UserSessionAndPerson
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis

/**
 * Wrapper class for UserSessionDao which assigns a primary key (when none is set) and the
 * last changed time before inserting a session
 */
class UserSessionDao_ReplicateWrapper(
    private val db: RoomDatabase,
    private val dao: UserSessionDao,
    ) : UserSessionDao() {

    /**
     * Returns session.usUid rather than the value from dao.insertSession, so the caller always
     * gets the key on the session. For example, a session with usUid 0 takes the id from
     * nextIdAsync and that id is returned, while a session with usUid 42 keeps 42 and 42 is
     * returned.
     */
    override suspend fun insertSession(session: UserSession): Long {
        val pkManager = db.rootDatabase.primaryKeyManager
        // A usUid of 0 counts as unset. Any other value, negative included, is kept as given.
        if (session.usUid == 0L) {
            // 679 is the table id used to generate the new primary key
            session.usUid = pkManager.nextIdAsync(679)
        }
        // This runs on every insert, including when the caller already set a uid, so any usLct the
        // caller put on the session is overwritten.
        session.usLct = systemTimeInMillis()

        // The result of the wrapped insert is discarded, because the key is already on the
        // session.
        dao.insertSession(session)

        return session.usUid
    }

    override suspend fun deleteAllSessions() {
        dao.deleteAllSessions()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        dao.updateNodeId(newNodeId)
    }

    override suspend fun findAllActiveNodeIdsWithClazzBasedPermission(clazzUids: List<Long>): List<Long> {
        return dao.findAllActiveNodeIdsWithClazzBasedPermission(clazzUids)
    }

    override suspend fun findAllActiveNodeIdsWithSchoolBasedPermission(schoolUids: List<Long>): List<Long> {
        return dao.findAllActiveNodeIdsWithSchoolBasedPermission(schoolUids)
    }

    override suspend fun countAllLocalSessionsAsync(maxDateOfBirth: Long): Int {
        return dao.countAllLocalSessionsAsync(maxDateOfBirth)
    }

    override suspend fun updateSessionStatus(sessionUid: Long, newStatus: Int, reason: Int) {
        dao.updateSessionStatus(sessionUid, newStatus, reason)
    }

    override suspend fun findActiveNodeIdsByPersonUids(personUids: List<Long>): List<Long> {
        return dao.findActiveNodeIdsByPersonUids(personUids)
    }

    override suspend fun findActiveNodesIdsByGroupUids(groupUids: List<Long>): List<Long> {
        return dao.findActiveNodesIdsByGroupUids(groupUids)
    }

    override suspend fun findAllLocalSessionsAsync(): List<UserSessionAndPerson> {
        return dao.findAllLocalSessionsAsync()
    }

    /**
     * This call is not suspend. The wrapped dao's LiveData is returned directly, so observers
     * follow that dao's query.
     */
    override fun findAllSessionsLive(): LiveData<List<UserSessionAndPerson>> {
        return dao.findAllSessionsLive()
    }
}
