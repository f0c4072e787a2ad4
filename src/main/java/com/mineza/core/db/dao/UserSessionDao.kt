/*
 * Declares the UserSession operations that UserSessionDao_Impl runs through Room. Writes and
 * node-id lookups all suspend, while findAllSessionsLive returns LiveData that the implementation
 * re-queries whenever the UserSession or Person tables change. The list-taking lookups return
 * distinct node ids for the given classes, schools, persons or groups.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.UserSession
import com.mineza.lib.db.entities.UserSessionAndPerson

abstract class UserSessionDao {

    abstract suspend fun insertSession(session: UserSession): Long

    abstract suspend fun deleteAllSessions()

    abstract suspend fun updateNodeId(newNodeId: Long)

    abstract suspend fun findAllActiveNodeIdsWithClazzBasedPermission(clazzUids: List<Long>): List<Long>

    abstract suspend fun findAllActiveNodeIdsWithSchoolBasedPermission(schoolUids: List<Long>): List<Long>

    abstract suspend fun countAllLocalSessionsAsync(maxDateOfBirth: Long): Int

    abstract suspend fun updateSessionStatus(sessionUid: Long, newStatus: Int, reason: Int)

    abstract suspend fun findActiveNodeIdsByPersonUids(personUids: List<Long>): List<Long>

    abstract suspend fun findActiveNodesIdsByGroupUids(groupUids: List<Long>): List<Long>

    abstract suspend fun findAllLocalSessionsAsync(): List<UserSessionAndPerson>

    abstract fun findAllSessionsLive(): LiveData<List<UserSessionAndPerson>>

}
