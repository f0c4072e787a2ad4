/*
 * Drives ClazzDao and ClazzEnrolmentDao over the launcher activity's database: class lookups and
 * updates, grant-based permission checks, list and detail counts of enrolled people, a person's
 * enrolment history and the queueing of changed classes for other nodes. The enrol helper inserts
 * one ClazzEnrolment, with dates 0 and active unless given otherwise, and returns its uid, which
 * later lookups use.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.Observer
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * ClazzDao and ClazzEnrolmentDao through the database that the launcher activity opens.
 */
@RunWith(RobolectricTestRunner::class)
class ClazzDaoImplTest : DaoTestBase() {

    private fun enrol(person: Long, clazz: Long, role: Int, joined: Long = 0, left: Long = 0, active: Boolean = true) =
        io { db.clazzEnrolmentDao.insertAsync(ClazzEnrolment().apply {
            clazzEnrolmentPersonUid = person; clazzEnrolmentClazzUid = clazz; clazzEnrolmentRole = role
            clazzEnrolmentDateJoined = joined; clazzEnrolmentDateLeft = left; clazzEnrolmentActive = active }) }

    @Test
    fun classIsFoundByItsCodeAndUpdated() {
        val uid = io { db.clazzDao.insertAsync(Clazz().apply { clazzName = "Maths"; clazzCode = "abc123"; isClazzActive = true }) }
        assertEquals(uid, io { db.clazzDao.findByClazzCode("abc123") }!!.clazzUid)
        assertTrue(io { db.clazzDao.findByClazzCode("abc123") }!!.isClazzActive)
        assertNull(io { db.clazzDao.findByClazzCode("zzz") })
        val clazz = io { db.clazzDao.findByUidAsync(uid) }!!.apply { clazzName = "Algebra" }
        // updateAsync returns the number of rows changed, here the one class.
        assertEquals(1, io { db.clazzDao.updateAsync(clazz) })
        io { db.clazzDao.updateSchoolUid(uid, 4) }
        // The School row can come after updateSchoolUid because the join is made when the query
        // runs.
        row("School", "schoolUid" to 4, "schoolName" to "North")
        val withSchool = io { db.clazzDao.getClazzWithSchool(uid) }!!
        assertEquals("Algebra" to "North", withSchool.clazzName to withSchool.school!!.schoolName)
        // Uid 99 has no class, so only one name comes back.
        assertEquals(listOf("Algebra"), io { db.clazzDao.getClassNamesFromListOfIds(listOf(uid, 99)) }.map { it.labelName })
    }

    @Test
    fun permissionComesFromAdminOrAGrantOnTheClassOrItsSchool() {
        row("Person", "personUid" to 1, "admin" to 1)
        row("Person", "personUid" to 2)
        row("Clazz", "clazzUid" to 10, "clazzSchoolUid" to 20)
        row("Clazz", "clazzUid" to 11, "clazzSchoolUid" to 21)
        row("PersonGroupMember", "groupMemberPersonUid" to 2, "groupMemberGroupUid" to 8)
        // The grant on school 20 covers class 10, which belongs to it, but not class 11 in school
        // 21; permissions 6 have the 2 bit and not the 1 bit, hence the true and false results for
        // class 10.
        row("ScopedGrant", "sgGroupUid" to 8, "sgTableId" to 164, "sgEntityUid" to 20, "sgPermissions" to 6)
        // Person 1 is an admin, so class 11 passes with no grant.
        assertTrue(io { db.clazzDao.personHasPermissionWithClazz(1, 11, 2) })
        assertTrue(io { db.clazzDao.personHasPermissionWithClazz(2, 10, 2) })
        assertFalse(io { db.clazzDao.personHasPermissionWithClazz(2, 10, 1) })
        assertFalse(io { db.clazzDao.personHasPermissionWithClazz(2, 11, 2) })
    }

    @Test
    fun listAndDetailsCountStudentsAndTeachersEnrolledAtTheTime() {
        row("Person", "personUid" to 1, "admin" to 1)
        listOf("Biology" to 10L, "Art" to 11L, "Chemistry" to 12L).forEach { (name, uid) ->
            row("Clazz", "clazzUid" to uid, "clazzName" to name, "isClazzActive" to 1)
        }
        // Person 1, the account in the list query, holds the 1001 enrolment; person 4's enrolment
        // is inactive and is never counted.
        enrol(1, 10, 1001)
        enrol(2, 10, 1000, joined = 0, left = 0)
        enrol(3, 10, 1000, joined = 0, left = 50)
        enrol(4, 10, 1000, joined = 0, active = false)
        val source = db.clazzDao.findClazzListProviderBySearch("%", 1, listOf(12), 0, 1, 0, 100, 1, 0)
            .create() as LimitOffsetDataSource<ClazzWithListDisplayDetails>
        val list = io { source.loadRange(0, 10) }
        // Chemistry, uid 12, is absent from the result, and 12 is the uid passed in the list
        // argument.
        assertEquals(listOf("Art", "Biology"), list.map { it.clazzName })
        // Only person 2 counts as a student here, since person 3 left at 50 and person 4 is
        // inactive; person 1's 1001 enrolment is the one teacher and also the account's active
        // enrolment.
        assertEquals(Triple(1, 1, 1001), list[1].let { Triple(it.numStudents, it.numTeachers, it.clazzActiveEnrolment!!.clazzEnrolmentRole) })
        // The account has no enrolment in Art.
        assertNull(list[0].clazzActiveEnrolment)

        val live = db.clazzDao.getClazzWithDisplayDetailsLive(10, 40)
        var seen: ClazzWithDisplayDetails? = null
        val observer = Observer<ClazzWithDisplayDetails?> { seen = it }
        live.observeForever(observer)
        // At time 40 person 3 had not yet left, so the details count persons 2 and 3; enrolling
        // person 5 raises the count to 3 through the LiveData.
        waitFor { seen?.numStudents == 2 }
        enrol(5, 10, 1000)
        waitFor { seen?.numStudents == 3 }
        live.removeObserver(observer)
    }

    @Test
    fun enrolmentsOfAPersonCarryTheirClassAndChangeRoleOrActivity() {
        row("Clazz", "clazzUid" to 10, "clazzName" to "Biology", "clazzTimeZone" to "UTC")
        row("LeavingReason", "leavingReasonUid" to 3, "leavingReasonTitle" to "Moved")
        val first = enrol(7, 10, 1000, joined = 0, left = 50)
        // Fetches the only enrolment so far and gives it leaving reason 3.
        io { db.clazzEnrolmentDao.updateAsync(io { db.clazzEnrolmentDao.findByPersonUidAndClazzUidAsync(7, 10) }!!.apply { clazzEnrolmentLeavingReasonUid = 3 }) }
        enrol(7, 10, 1000, joined = 60, left = 0)
        // With two enrolments the lookup returns the later one, joined at 60.
        assertEquals(60L, io { db.clazzEnrolmentDao.findByPersonUidAndClazzUidAsync(7, 10) }!!.clazzEnrolmentDateJoined)
        val source = db.clazzEnrolmentDao.findAllWithClazzAndAttendanceByPersonUid(7).create() as LimitOffsetDataSource<ClazzEnrolmentWithClazzAndAttendance>
        val enrolments = io { source.loadRange(0, 10) }
        assertEquals(listOf("Biology", "Biology"), enrolments.map { it.clazz!!.clazzName })
        assertEquals("Moved", io { db.clazzEnrolmentDao.findEnrolmentWithLeavingReason(first) }!!.leavingReason!!.leavingReasonTitle)
        // The first enrolment ended at 50, the latest end date for person 7 in class 10.
        assertEquals(50L, io { db.clazzEnrolmentDao.findMaxEndDateForEnrolment(10, 7, 0) })
        // At time 20 only the first enrolment, joined at 0 and left at 50, is current.
        assertEquals(listOf(7L), io { db.clazzEnrolmentDao.getAllClazzEnrolledAtTimeAsync(10, 20, 1000, 0) }.map { it.clazzEnrolmentPersonUid })

        // Both enrolments change role from 1000 to 1001, so the next call, filtering on 1000,
        // finds nothing, while the one filtering on 1001 deactivates both.
        assertEquals(2, io { db.clazzEnrolmentDao.updateClazzEnrolmentRole(7, 10, 1001, 1000, 5) })
        assertEquals(0, io { db.clazzEnrolmentDao.updateClazzEnrolmentActiveForPersonAndClazz(7, 10, 1000, false, 6) })
        assertEquals(2, io { db.clazzEnrolmentDao.updateClazzEnrolmentActiveForPersonAndClazz(7, 10, 1001, false, 6) })
        // With neither enrolment active, the lookup finds none.
        assertNull(io { db.clazzEnrolmentDao.findByPersonUidAndClazzUidAsync(7, 10) })
    }

    @Test
    fun membersOfAClassAreListedOnceForThoseWhoMaySeeThem() {
        row("Person", "personUid" to 1, "admin" to 1)
        listOf(5L to "Ann", 6L to "Ben", 7L to "Cid").forEach { (uid, name) -> row("Person", "personUid" to uid, "firstNames" to name, "lastName" to "X") }
        enrol(5, 10, 1000, left = 30)
        enrol(5, 10, 1000, joined = 40)
        enrol(6, 10, 1000)
        enrol(7, 10, 1001)
        val members = { account: Long, search: String ->
            io { (db.clazzEnrolmentDao.findPersonsWithEnrolmentDetails(10, 1000, 2, search, 0, account, 50).create()
                as LimitOffsetDataSource<PersonWithClazzEnrolmentDetails>).loadRange(0, 10) }.map { it.firstNames }
        }
        // Ann's two enrolments still list her once; Cid is left out because his enrolment has role
        // 1001, not the 1000 asked for.
        assertEquals(listOf("Ben", "Ann"), members(1, "%"))
        // The pattern an% matches only Ann.
        assertEquals(listOf("Ann"), members(1, "an%"))
        // Ben, not an admin, sees only himself.
        assertEquals(listOf("Ben"), members(6, "%"))
    }

    @Test
    fun changedClassesAreQueuedForNodesThatMaySeeThem() {
        // Node 1 is the local node; person 5 on node 2 belongs to group 8, which holds a grant on
        // class 10, while person 6 on node 3 has no grant.
        row("SyncNode", "nodeClientId" to 1)
        row("UserSession", "usStatus" to 1, "usClientNodeId" to 2, "usPersonUid" to 5)
        row("UserSession", "usStatus" to 1, "usClientNodeId" to 3, "usPersonUid" to 6)
        row("PersonGroupMember", "groupMemberPersonUid" to 5, "groupMemberGroupUid" to 8)
        row("ScopedGrant", "sgGroupUid" to 8, "sgTableId" to 6, "sgEntityUid" to 10, "sgPermissions" to 1)
        row("Clazz", "clazzUid" to 10, "clazzLct" to 5)
        row("Clazz", "clazzUid" to 11, "clazzLct" to 5)
        row("ChangeLog", "chTableId" to 6, "chEntityPk" to 10)
        row("ChangeLog", "chTableId" to 6, "chEntityPk" to 11)
        // Only class 10 is queued, and only for node 2; both classes stay in Clazz.
        io { db.clazzDao.markAllChanged() }
        assertEquals(listOf(10L), longs("SELECT clazzPk FROM ClazzReplicate WHERE clazzDestination = ?", 2))
        assertEquals(2, longs("SELECT clazzUid FROM Clazz").size)
        io { db.clazzDao.replaceNodeId(2) }
        io { db.clazzDao.replaceNodeId(3) }
        // Node 3 gets nothing, and repeating node 2 adds no second row, leaving one row for
        // destination 2.
        assertEquals(listOf(2L), longs("SELECT clazzDestination FROM ClazzReplicate"))
    }
}
