/*
 * Seeds one class in @Before and then drives ClazzAssignmentDao through plain lookups, paged
 * lists, a LiveData summary and per-person attempt summaries. Each student with complete of 0 or
 * more gets a roll-up whose score is 8 - 6 * (1 - complete): Ann with 1 scores 8, Ben with 0
 * scores 2, and Cid with -1 gets no roll-up at all, which makes him the student not started.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.Observer
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.lib.db.entities.AssignmentProgressSummary
import com.mineza.lib.db.entities.ClazzAssignment
import com.mineza.lib.db.entities.ClazzAssignmentWithMetrics
import com.mineza.lib.db.entities.PersonWithAttemptsSummary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * ClazzAssignmentDao through the database that the launcher activity opens: class 3 has students
 * Ann (5, done), Ben (6, started) and Cid (7, not started) and the admin 1.
 */
@RunWith(RobolectricTestRunner::class)
class ClazzAssignmentDaoImplTest : DaoTestBase() {

    private var essay = 0L

    @Before
    fun students() {
        row("Person", "personUid" to 1, "admin" to 1)
        listOf(Triple(5, "Ann", 1), Triple(6, "Ben", 0), Triple(7, "Cid", -1)).forEach { (uid, name, complete) ->
            row("Person", "personUid" to uid, "firstNames" to name, "lastName" to "X")
            row("ClazzEnrolment", "clazzEnrolmentPersonUid" to uid, "clazzEnrolmentClazzUid" to 3, "clazzEnrolmentRole" to 1000,
                "clazzEnrolmentActive" to 1)
            if (complete >= 0) {
                row("ClazzAssignmentRollUp", "cachePersonUid" to uid, "cacheClazzAssignmentUid" to 1, "cacheContentEntryUid" to 8,
                    "cacheStudentScore" to 8 - 6 * (1 - complete), "cacheMaxScore" to 10, "cacheContentComplete" to complete)
            }
        }
        essay = io { db.clazzAssignmentDao.insertAsync(ClazzAssignment().apply { caUid = 1; caClazzUid = 3; caTitle = "Essay"; caActive = true }) }
    }

    @Test
    fun assignmentIsFoundAndUpdated() {
        val assignment = io { db.clazzAssignmentDao.findByUidAsync(essay) }!!.apply { caTitle = "Long essay" }
        io { db.clazzAssignmentDao.updateAsync(assignment) }
        assertEquals("Long essay", io { db.clazzAssignmentDao.findByUidAsync(essay) }!!.caTitle)
        // An unknown uid gives null.
        assertNull(io { db.clazzAssignmentDao.findByUidAsync(99) })
    }

    @Test
    fun listShowsProgressAndTheAccountsOwnScore() {
        io { db.clazzAssignmentDao.insertAsync(ClazzAssignment().apply { caClazzUid = 3; caTitle = "Art"; caActive = true }) }
        io { db.clazzAssignmentDao.insertAsync(ClazzAssignment().apply { caClazzUid = 3; caTitle = "Old"; caActive = false }) }
        // Account 6 is Ben; the inactive Old assignment is left out, leaving Art then Essay.
        val source = db.clazzAssignmentDao.getAssignmentsWithMetrics(3, 100, 6, 1, "%", 1)
            .create() as LimitOffsetDataSource<ClazzAssignmentWithMetrics>
        val list = io { source.loadRange(0, 10) }
        assertEquals(listOf("Art", "Essay"), list.map { it.caTitle })
        val summary = list[1].progressSummary!!
        // Three students: Cid has no roll-up, so he is not started, and only Ann is complete.
        assertEquals(listOf(3, 1, 1), listOf(summary.totalStudents, summary.notStartedStudents, summary.completedStudents))
        // Ben is neither admin nor granted anything, so the metrics permission is false, and
        // studentScore is his own roll-up: score 2, not complete.
        assertFalse(summary.hasMetricsPermission)
        assertEquals(2 to false, list[1].studentScore!!.let { it.resultScore to it.contentComplete })
        // Art has no roll-ups, so it carries no score.
        assertNull(list[0].studentScore)
    }

    @Test
    fun scoreOfAPersonIsNullBeforeAnyRollUp() {
        assertEquals(8 to true, io { db.clazzAssignmentDao.getStatementScoreProgressForAssignment(essay, 5) }!!.let { it.resultScore to it.contentComplete })
        // Cid has no roll-up row, so the query finds nothing.
        assertNull(io { db.clazzAssignmentDao.getStatementScoreProgressForAssignment(essay, 7) })
    }

    @Test
    fun progressSummaryFollowsTheRollUpsAndAnswersThePermission() {
        var seen: AssignmentProgressSummary? = null
        val live = db.clazzAssignmentDao.getAssignmentProgressSummary(3, 1, essay, 1)
        val observer = Observer<AssignmentProgressSummary> { seen = it }
        live.observeForever(observer)
        // Account 1 is the admin, so the permission holds; the wait covers the LiveData delivering
        // only after its first query runs.
        waitFor { seen?.notStartedStudents == 1 }
        assertTrue(seen!!.hasMetricsPermission)
        // Written in a Room transaction, whose end tells the invalidation tracker
        io { db.runInTransaction { db.openHelper.writableDatabase.execSQL(
            "INSERT INTO ClazzAssignmentRollUp(cachePersonUid, cacheClazzAssignmentUid, cacheContentEntryUid, cacheContentComplete) VALUES (?, ?, ?, ?)",
            arrayOf(7, 1, 8, 1)) } }
        // Cid's new completed roll-up moves him from not started to complete, leaving 0 not
        // started and 2 complete (Ann and Cid).
        waitFor { seen?.notStartedStudents == 0 && seen?.completedStudents == 2 }
        live.removeObserver(observer)
    }

    @Test
    fun attemptsSummaryCountsStatementsOnTheAssignmentsContent() {
        row("ClazzAssignmentContentJoin", "cacjAssignmentUid" to 1, "cacjContentUid" to 8, "cacjActive" to 1)
        // Only entry 8 belongs to the assignment, so the attempts at 10 and 30 count and the one
        // at 50 on entry 9 does not: 2 attempts from 10 to 30, with durations 4 + 4 = 8.
        listOf(10L to 8, 30L to 8, 50L to 9).forEach { (time, entry) ->
            row("StatementEntity", "statementPersonUid" to 5, "statementContentEntryUid" to entry, "contentEntryRoot" to 1,
                "timestamp" to time, "resultDuration" to 4)
        }
        row("Comments", "commentsEntityUid" to 1, "commentsPersonUid" to 5, "commentsText" to "late", "commentsDateTimeAdded" to 2)
        row("Comments", "commentsEntityUid" to 1, "commentsPersonUid" to 5, "commentsText" to "done", "commentsDateTimeAdded" to 3)
        val source = db.clazzAssignmentDao.getPersonsWithAttemptsSummary(essay, 3, 1, "%", 2)
            .create() as LimitOffsetDataSource<PersonWithAttemptsSummary>
        val people = io { source.loadRange(0, 10) }
        assertEquals(listOf("Cid", "Ben", "Ann"), people.map { it.firstNames })
        val ann = people[2]
        assertEquals(listOf(2L, 10L, 30L, 8L), listOf(ann.attempts.toLong(), ann.startDate, ann.endDate, ann.duration))
        // The later of Ann's two comments, added at 3, is the one returned.
        assertEquals("done", ann.latestPrivateComment)
        assertEquals(8, ann.scoreProgress!!.resultScore)
        // Cid, listed first with these arguments, has no roll-up.
        assertNull(people[0].scoreProgress)

        // With account 6 instead of the admin 1, Ben sees only himself.
        val own = db.clazzAssignmentDao.getPersonsWithAttemptsSummary(essay, 3, 6, "%", 2).create() as LimitOffsetDataSource<PersonWithAttemptsSummary>
        assertEquals(listOf("Ben"), io { own.loadRange(0, 10) }.map { it.firstNames })
    }
}
