/*
 * Repository for ClazzAssignmentRollUpDao that sends each of its four roll-up calls to the wrapped
 * _dao with unchanged arguments, so any roll-up work, including how an empty list is treated, is
 * done by that DAO.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import io.ktor.client.HttpClient

class ClazzAssignmentRollUpDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    val _dao: ClazzAssignmentRollUpDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : ClazzAssignmentRollUpDao() {
    override suspend fun updateRollUp(clazzUid: Long, assignmentUid: Long, personUid: Long) {
        _dao.updateRollUp(clazzUid, assignmentUid, personUid)
    }

    override suspend fun rollUpAll() {
        _dao.rollUpAll()
    }

    override suspend fun rollUpChanged(changedAssignmentUid: Long) {
        _dao.rollUpChanged(changedAssignmentUid)
    }

    /**
     * The list goes on as the same reference, so every uid in it, duplicates included, is seen by
     * the wrapped DAO.
     */
    override suspend fun rollUpChangedAssignments(changedAssignmentUid: List<Long>) {
        _dao.rollUpChangedAssignments(changedAssignmentUid)
    }

}
