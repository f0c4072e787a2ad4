/*
 * Serves class-enrolment reads and writes by implementing ClazzEnrolmentDao on top of a wrapped
 * dao. Each override calls the method of the same name with the same arguments in the same order,
 * then returns that value unchanged. Paging results, null lookups, counts and exceptions therefore
 * behave exactly as the wrapped dao makes them. No method here adds ordering, caching or state
 * between calls.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.ClazzEnrolmentWithPerson
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails
import io.ktor.client.HttpClient
import com.mineza.door.DoorDatabaseRepository

/**
 * Repository implementation of [ClazzEnrolmentDao]: every call is passed straight to the local [dao].
 */
class ClazzEnrolmentDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    val dao: ClazzEnrolmentDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : ClazzEnrolmentDao() {

    override fun findAllWithClazzAndAttendanceByPersonUid(personUid: Long):
            DataSource.Factory<Int, ClazzEnrolmentWithClazzAndAttendance> {
        // This returns a paging factory rather than loaded rows, so the query runs only when a
        // pager asks it for pages.
        return dao.findAllWithClazzAndAttendanceByPersonUid(personUid)
    }

    override fun findEnrolmentsWithLeavingReasonByPersonUidAndClazzUid(personUid: Long, clazzUid: Long):
            DataSource.Factory<Int, ClazzEnrolmentWithLeavingReason> {
        return dao.findEnrolmentsWithLeavingReasonByPersonUidAndClazzUid(personUid, clazzUid)
    }

    override fun findPersonsWithEnrolmentDetails(
        clazzUid: Long,
        roleId: Int,
        sortOrder: Int,
        searchText: String,
        filter: Int,
        accountPersonUid: Long,
        currentTime: Long
    ): DataSource.Factory<Int, PersonWithClazzEnrolmentDetails> {
        // The seven arguments keep their declared order. Several share a type, so swapping two of
        // them would still compile but would filter on the wrong values.
        return dao.findPersonsWithEnrolmentDetails(clazzUid, roleId, sortOrder, searchText, filter,
            accountPersonUid, currentTime)
    }

    override suspend fun findByPersonUidAndClazzUidAsync(personUid: Long, clazzUid: Long): ClazzEnrolment? {
        // A null result, meaning no enrolment matched, is handed back as is with no fallback.
        val _result = dao.findByPersonUidAndClazzUidAsync(personUid, clazzUid)
        return _result
    }

    override suspend fun findEnrolmentWithLeavingReason(enrolmentUid: Long): ClazzEnrolmentWithLeavingReason? {
        val _result = dao.findEnrolmentWithLeavingReason(enrolmentUid)
        return _result
    }

    override suspend fun findMaxEndDateForEnrolment(
        selectedClazz: Long,
        selectedPerson: Long,
        selectedEnrolment: Long
    ): Long {
        // The Long from the wrapped dao is returned directly, and no default is supplied here when
        // no end date exists.
        val _result = dao.findMaxEndDateForEnrolment(selectedClazz, selectedPerson, selectedEnrolment)
        return _result
    }

    override suspend fun getAllClazzEnrolledAtTimeAsync(
        clazzUid: Long,
        date: Long,
        roleFilter: Int,
        personUidFilter: Long
    ): List<ClazzEnrolmentWithPerson> {
        val _result = dao.getAllClazzEnrolledAtTimeAsync(clazzUid, date, roleFilter, personUidFilter)
        return _result
    }

    override suspend fun resetSyncState() {
        // This and updateNodeId return nothing, so the caller learns of success or failure only
        // from what the wrapped dao does.
        dao.resetSyncState()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        dao.updateNodeId(newNodeId)
    }

    override suspend fun updateAsync(entity: ClazzEnrolment): Int {
        val _result = dao.updateAsync(entity)
        return _result
    }

    override suspend fun updateClazzEnrolmentActiveForPersonAndClazz(
        personUid: Long,
        clazzUid: Long,
        roleId: Int,
        active: Boolean,
        changeTime: Long
    ): Int {
        // The Int result is passed through untouched, so callers see whatever count or code the
        // wrapped dao produces.
        val _result = dao.updateClazzEnrolmentActiveForPersonAndClazz(personUid, clazzUid, roleId, active,
            changeTime)
        return _result
    }

    override suspend fun updateClazzEnrolmentRole(
        personUid: Long,
        clazzUid: Long,
        newRole: Int,
        oldRole: Int,
        updateTime: Long
    ): Int {
        // newRole comes before oldRole in both signatures, and keeping that order stops the two
        // roles being swapped.
        val _result = dao.updateClazzEnrolmentRole(personUid, clazzUid, newRole, oldRole, updateTime)
        return _result
    }

    override suspend fun insertAsync(entity: ClazzEnrolment): Long {
        // The Long produced by the wrapped insert is returned as is.
        val _result = dao.insertAsync(entity)
        return _result
    }
}
