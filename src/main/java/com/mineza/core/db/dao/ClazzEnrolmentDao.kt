/*
 * Declares the enrolment reads and writes that callers use: paged lists of a person's classes, a
 * person's enrolments in one class and a class roster, single lookups, a roster at a given time,
 * two sync-queue writes and bulk changes to the active flag and role. The suspend functions run
 * off the caller's thread. The paged ones return factories whose data sources reload when the
 * tables they read change.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.ClazzEnrolmentWithPerson
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails

abstract class ClazzEnrolmentDao : BaseDao<ClazzEnrolment> {

    abstract fun findAllWithClazzAndAttendanceByPersonUid(personUid: Long): DataSource.Factory<Int, ClazzEnrolmentWithClazzAndAttendance>

    abstract fun findEnrolmentsWithLeavingReasonByPersonUidAndClazzUid(personUid: Long, clazzUid: Long): DataSource.Factory<Int, ClazzEnrolmentWithLeavingReason>

    /**
     * Lists each person once, by their latest active enrolment with roleId.
     */
    abstract fun findPersonsWithEnrolmentDetails(clazzUid: Long, roleId: Int, sortOrder: Int, searchText: String, filter: Int, accountPersonUid: Long, currentTime: Long): DataSource.Factory<Int, PersonWithClazzEnrolmentDetails>

    abstract suspend fun findByPersonUidAndClazzUidAsync(personUid: Long, clazzUid: Long): ClazzEnrolment?

    abstract suspend fun findEnrolmentWithLeavingReason(enrolmentUid: Long): ClazzEnrolmentWithLeavingReason?

    abstract suspend fun findMaxEndDateForEnrolment(selectedClazz: Long, selectedPerson: Long, selectedEnrolment: Long): Long

    abstract suspend fun getAllClazzEnrolledAtTimeAsync(clazzUid: Long, date: Long, roleFilter: Int, personUidFilter: Long): List<ClazzEnrolmentWithPerson>

    abstract suspend fun resetSyncState()

    abstract suspend fun updateNodeId(newNodeId: Long)

    abstract suspend fun updateAsync(entity: ClazzEnrolment): Int

    /**
     * Changes every matching enrolment, not just one, and returns how many changed.
     */
    abstract suspend fun updateClazzEnrolmentActiveForPersonAndClazz(personUid: Long, clazzUid: Long, roleId: Int, active: Boolean, changeTime: Long): Int

    abstract suspend fun updateClazzEnrolmentRole(personUid: Long, clazzUid: Long, newRole: Int, oldRole: Int, updateTime: Long): Int

}
