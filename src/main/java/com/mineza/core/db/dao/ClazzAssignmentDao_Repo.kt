/*
 * Implements ClazzAssignmentDao as a repository layer that passes each shown call straight to the
 * wrapped _dao, with the same arguments in the same order, and returns its result unchanged. No
 * caching, transformation or extra querying happens here, so what the caller sees is exactly the
 * local DAO's behaviour. Suspend methods stay suspending because they await the wrapped suspend
 * calls; paged and observable queries hand back the wrapped DAO's own DataSource.Factory or
 * LiveData.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.AssignmentProgressSummary
import com.mineza.lib.db.entities.ClazzAssignment
import com.mineza.lib.db.entities.ClazzAssignmentWithMetrics
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress
import com.mineza.lib.db.entities.PersonWithAttemptsSummary
import com.mineza.door.DoorDatabaseRepository
import io.ktor.client.HttpClient

class ClazzAssignmentDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    val _dao: ClazzAssignmentDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : ClazzAssignmentDao() {
    /**
     * Returns the Long produced by the wrapped insert as is.
     */
    override suspend fun insertAsync(entity: ClazzAssignment): Long {
        return _dao.insertAsync(entity)
    }

    override suspend fun updateAsync(clazzAssignment: ClazzAssignment) {
        _dao.updateAsync(clazzAssignment)
    }

    override suspend fun findByUidAsync(uid: Long): ClazzAssignment? {
        return _dao.findByUidAsync(uid)
    }

    /**
     * The factory is the wrapped DAO's own, so filtering by searchText, ordering by sortOrder and
     * the permission check are all done by _dao's query, and each page load runs there.
     */
    override fun getAssignmentsWithMetrics(
        clazzUid: Long,
        timestamp: Long,
        accountPersonUid: Long,
        sortOrder: Int,
        searchText: String,
        permission: Long
    ): DataSource.Factory<Int, ClazzAssignmentWithMetrics> {
        return _dao.getAssignmentsWithMetrics(
            clazzUid,
            timestamp,
            accountPersonUid,
            sortOrder,
            searchText,
            permission
        )
    }

    override fun getPersonsWithAttemptsSummary(
        assignmentUid: Long,
        clazzUid: Long,
        accountPersonUid: Long,
        searchText: String,
        sortOrder: Int
    ): DataSource.Factory<Int, PersonWithAttemptsSummary> {
        return _dao.getPersonsWithAttemptsSummary(
            assignmentUid,
            clazzUid,
            accountPersonUid,
            searchText,
            sortOrder
        )
    }

    /**
     * Null passes through when the wrapped DAO finds no progress for this caUid and personUid
     * pair.
     */
    override suspend fun getStatementScoreProgressForAssignment(caUid: Long, personUid: Long): ContentEntryStatementScoreProgress? {
        return _dao.getStatementScoreProgressForAssignment(caUid, personUid)
    }

    /**
     * Hands out the wrapped DAO's LiveData, so observers get its updates directly with no extra
     * layer in between.
     */
    override fun getAssignmentProgressSummary(
        clazzUid: Long,
        accountPersonUid: Long,
        uid: Long,
        permission: Long
    ): LiveData<AssignmentProgressSummary> {
        return _dao.getAssignmentProgressSummary(
            clazzUid,
            accountPersonUid,
            uid,
            permission
        )
    }

    override suspend fun clearAsync() {
        _dao.clearAsync()
    }

    override suspend fun updateNodeIdAsync(newNodeId: Long) {
        _dao.updateNodeIdAsync(newNodeId)
    }

}
