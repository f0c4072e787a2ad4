/*
 * Implements UserSessionDao by forwarding each of its eleven overrides to the dao passed in, with
 * arguments unchanged and results returned as is. None of the overrides reads db, repo,
 * httpClient, clientId or endpoint, so what each call does is entirely up to that dao.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.UserSession
import com.mineza.lib.db.entities.UserSessionAndPerson
import com.mineza.door.DoorDatabaseRepository
import io.ktor.client.HttpClient

/**
 * Of the constructor parameters, only dao is a public property, so code holding this repo can
 * reach the dao it forwards to.
 */
class UserSessionDao_Repo(
    private val db: RoomDatabase,
    private val repo: DoorDatabaseRepository,
    val dao: UserSessionDao,
    private val httpClient: HttpClient,
    private val clientId: Long,
    private val endpoint: String,
    ) : UserSessionDao() {

    /**
     * No uid or last-changed time is assigned here. The returned Long is whatever
     * dao.insertSession gives back, and the session is passed on untouched.
     */
    override suspend fun insertSession(session: UserSession): Long {
        return dao.insertSession(session)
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

    /**
     * maxDateOfBirth is passed through unchanged, so any filtering on it happens inside dao.
     */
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
     * This call is not suspend and returns dao's LiveData itself, so observers receive updates
     * from the dao's query.
     */
    override fun findAllSessionsLive(): LiveData<List<UserSessionAndPerson>> {
        return dao.findAllSessionsLive()
    }

}
