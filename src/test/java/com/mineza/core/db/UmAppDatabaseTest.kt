/*
 * Exercises the DAOs of the database the launcher activity opens, using io, row, longs and waitFor
 * from DaoTestBase. row seeds a table from column and value pairs where no DAO insert fits, longs
 * reads query results for the checks, and waitFor is used wherever a result arrives
 * asynchronously. The tests cover lookups and updates, joins, paged and live queries, permission
 * checks, assignment roll-ups and the replicate tables that queue changed rows for other nodes.
 */
package com.mineza.core.db

import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.Observer
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.dao.DaoTestBase
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ConnectivityStatus
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContainerEntryFile
import com.mineza.lib.db.entities.ContentJob
import com.mineza.lib.db.entities.EntityRole
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.Report
import com.mineza.lib.db.entities.Schedule
import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.SiteTerms
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The DAOs through the database that the launcher activity opens. Room refuses blocking queries on
 * the main thread (the test thread here), so the calls run on Dispatchers.IO.
 */
@RunWith(RobolectricTestRunner::class)
class UmAppDatabaseTest : DaoTestBase() {

    @Test
    fun insertsUpdatesAndLooksUp() {
        val languageUid = io { db.languageDao.insertLanguage(Language().apply { name = "French"; iso_639_1_standard = "fr" }) }
        // The update matches on langUid, so the row keeps its uid and only the name changes.
        io { db.languageDao.updateLanguage(Language().apply { langUid = languageUid; name = "Français"; iso_639_1_standard = "fr" }) }
        assertEquals("Français", io { db.languageDao.findByIso6391("fr") }!!.name)
        assertEquals("fr", io { db.languageDao.findByUid(languageUid) }!!.iso_639_1_standard)

        val fileUid = io { db.containerEntryFileDao.insertAndReturnIdAsync(ContainerEntryFile().apply { cefMd5 = "abc" }) }
        assertEquals(fileUid, io { db.containerEntryFileDao.findByMd5Async("abc") }!!.cefUid)

        io { db.siteDao.insertSite(Site().apply { siteName = "School"; guestLogin = true }) }
        assertTrue(io { db.siteDao.getFirstSite() }!!.guestLogin)

        val uid = io { db.reportDao.insertAsync(Report().apply { reportTitle = "x" }) }
        assertEquals("x", io { db.reportDao.findByUidAsync(uid) }!!.reportTitle)
        // Inserting a second Report with the same uid aborts with a constraint error instead of
        // replacing the row; runCatching keeps the exception so its type can be checked.
        val duplicate = runCatching { io { db.reportDao.insertAsync(Report().apply { reportUid = uid }) } }
        assertTrue(duplicate.exceptionOrNull() is SQLiteConstraintException)
    }

    @Test
    fun siteTermsFallBackToEnglish() {
        io {
            db.siteTermsDao.insertList(listOf(
                SiteTerms().apply { sTermsLang = "en"; termsHtml = "english" },
                SiteTerms().apply { sTermsLang = "fr"; termsHtml = "french" }))
        }
        assertEquals("french", io { db.siteTermsDao.findSiteTerms("fr") }!!.termsHtml)
        // No terms exist for "de", so the lookup falls back to the English row.
        assertEquals("english", io { db.siteTermsDao.findSiteTerms("de") }!!.termsHtml)
    }

    @Test
    fun listsCarryTheirJoinedChildAndRecordsMoveToAnotherLog() {
        row("Person", "personUid" to 5, "firstNames" to "Ann")
        io {
            db.clazzLogAttendanceRecordDao.insert(listOf(
                ClazzLogAttendanceRecord().apply { clazzLogAttendanceRecordClazzLogUid = 1; clazzLogAttendanceRecordPersonUid = 5 },
                ClazzLogAttendanceRecord().apply { clazzLogAttendanceRecordClazzLogUid = 1; clazzLogAttendanceRecordPersonUid = 6 }))
        }
        // Sorted by person uid because the query's row order is not what this test checks.
        val records = io { db.clazzLogAttendanceRecordDao.findByClazzLogUid(1) }.sortedBy { it.clazzLogAttendanceRecordPersonUid }
        assertEquals("Ann", records[0].person!!.firstNames)
        // Person 6 has no Person row, so the joined person is null while the record itself is
        // still returned.
        assertNull(records[1].person)

        // Moves every record of log 1 to log 2 and stamps them with change time 100, which the
        // next two assertions check.
        io { db.clazzLogAttendanceRecordDao.updateClazzLogUid(1, 2, 100) }
        assertEquals(0, io { db.clazzLogAttendanceRecordDao.findByClazzLogUid(1) }.size)
        assertEquals(listOf(100L, 100L), io { db.clazzLogAttendanceRecordDao.findByClazzLogUid(2) }.map { it.clazzLogAttendanceRecordLastChangedTime })
    }

    @Test
    fun attendanceGoesToANewNodeOnlyForThePersonSignedInThere() {
        row("Clazz", "clazzUid" to 3)
        row("ClazzLog", "clazzLogUid" to 1, "clazzLogClazzUid" to 3)
        row("ClazzLogAttendanceRecord", "clazzLogAttendanceRecordClazzLogUid" to 1, "clazzLogAttendanceRecordLastChangedTime" to 5)
        row("PersonGroupMember", "groupMemberPersonUid" to 5, "groupMemberGroupUid" to 2)
        row("ScopedGrant", "sgGroupUid" to 2, "sgPermissions" to 2048, "sgTableId" to 6, "sgEntityUid" to 3)
        // Person 5, who may see the class, is signed in on node 7 only
        row("UserSession", "usPersonUid" to 5, "usClientNodeId" to 7, "usStatus" to 1)
        // No session exists on node 8, so this pull queues nothing; node 7 receives the record
        // because person 5, whose group 2 holds the grant on class 3, has a session there.
        io { db.clazzLogAttendanceRecordDao.replicatePull(8) }
        io { db.clazzLogAttendanceRecordDao.replicatePull(7) }
        assertEquals(listOf(7L), longs("SELECT clarDestination FROM ClazzLogAttendanceRecordReplicate"))
    }

    @Test
    fun pagedListLoadsSortedAndIsInvalidatedByAnInsert() {
        listOf("Zulu", "Afrikaans", "Xhosa", "Swahili").forEach { language ->
            io { db.languageDao.insertLanguage(Language().apply { name = language }) }
        }
        // Of the four names, Afrikaans, Xhosa and Swahili contain an a, giving a count of 3; with
        // these arguments they come in descending name order, so the first page of two is Xhosa
        // then Swahili.
        val source = db.languageDao.findPagedSorted(2, "%a%").create() as LimitOffsetDataSource<Language>
        assertEquals(listOf("Xhosa", "Swahili"), io { source.loadRange(0, 2) }.map { it.name })
        assertEquals(3, io { source.countItems() })
        assertFalse(io { source.isInvalid })
        // Sotho does not match the filter, yet the insert still invalidates the source because
        // Room tracks changes per table; the flag flips asynchronously, hence waitFor.
        io { db.languageDao.insertLanguage(Language().apply { name = "Sotho" }) }
        waitFor { io { source.isInvalid } }
    }

    @Test
    fun liveDataFollowsTheConnectivityTable() {
        val live = db.connectivityStatusDao.getConnectivityStatus()
        var seen: ConnectivityStatus? = null
        // observeForever makes the LiveData active without a lifecycle owner, so it runs its query
        // and reacts to the later insert.
        live.observeForever(Observer { seen = it })
        io { db.connectivityStatusDao.insert(ConnectivityStatus().apply { csUid = 1; connectivityState = 4 }) }
        waitFor { seen?.connectivityState == 4 }
    }

    @Test
    fun containerCountsItsEntriesAndFindsOrphanedFiles() {
        val containerUid = io { db.containerDao.insertAsync(Container().apply { containerContentEntryUid = 9 }) }
        listOf("a" to 100L, "b" to 250L, "orphan" to 1L).forEach { (md5, size) ->
            io { db.containerEntryFileDao.insertAndReturnId(ContainerEntryFile().apply { cefMd5 = md5; cefPath = md5; ceCompressedSize = size }) }
        }
        io {
            db.containerEntryDao.insertEntryWithMd5(containerUid, "one", "a")
            db.containerEntryDao.insertEntryWithMd5(containerUid, "two", "b")
        }
        // Entries one and two link to files a and b by md5, so the counts become 2 entries and 100
        // + 250 = 350 bytes; the orphan file has no entry and is left out of both.
        io { db.containerDao.updateCountsAndLct(containerUid, 42) }
        val container = io { db.containerDao.findByUid(containerUid) }!!
        assertEquals(2, container.cntNumEntries)
        assertEquals(350L, container.fileSize)
        assertEquals(350L, io { db.containerDao.getFileSizeByUid(containerUid) })
        // Only the file that no entry refers to is reported as orphaned.
        assertEquals(listOf("orphan"), io { db.containerEntryFileDao.findOrphanedUidAndPathsAsync(10) }.map { it.cefPath })
        // Only md5s that exist come back, so c is dropped; sorted because the order is not fixed.
        assertEquals(listOf("a", "b"), io { db.containerEntryFileDao.findMd5sInTransactionAsync(listOf("a", "b", "c"), 1) }.sorted())
    }

    @Test
    fun rollUpKeepsTheBestStatementAndAppliesTheLatePenalty() {
        row("ClazzAssignment", "caUid" to 1, "caClazzUid" to 3, "caStartDate" to 0, "caDeadlineDate" to 100,
            "caGracePeriodDate" to 200, "caLateSubmissionPenalty" to 20, "caActive" to 1)
        row("ClazzAssignmentContentJoin", "cacjAssignmentUid" to 1, "cacjContentUid" to 7, "cacjActive" to 1)
        row("ClazzEnrolment", "clazzEnrolmentPersonUid" to 5, "clazzEnrolmentClazzUid" to 3, "clazzEnrolmentRole" to 1000,
            "clazzEnrolmentOutcome" to 200, "clazzEnrolmentActive" to 1)
        // Two attempts: score 6 at time 50, before the deadline of 100, and score 9 at time 150,
        // after the deadline but before the grace date of 200.
        listOf(Triple(50L, 6, 0.6), Triple(150L, 9, 0.9)).forEach { (time, score, scaled) ->
            row("StatementEntity", "statementPersonUid" to 5, "statementContentEntryUid" to 7, "contentEntryRoot" to 1,
                "timestamp" to time, "resultScoreRaw" to score, "resultScoreMax" to 10, "resultScoreScaled" to scaled)
        }
        io { db.clazzAssignmentRollUpDao.updateRollUp(0, 0, 0) }
        val rollUp = "SELECT cacheStudentScore, cacheMaxScore, cachePenalty FROM ClazzAssignmentRollUp WHERE cachePersonUid = ?"
        val scores = { io { db.query(rollUp, arrayOf(5)).use { it.moveToFirst(); List(3) { i -> it.getInt(i) } to it.count } } }
        // The roll-up keeps the better score, 9 of 10, and records the late attempt's penalty of
        // 20 in its own column without lowering the score, in a single row for the person.
        assertEquals(listOf(9, 10, 20) to 1, scores())
        io { db.clazzAssignmentRollUpDao.updateRollUp(3, 1, 5) }
        // Running again with other arguments neither adds a second row nor changes the values.
        assertEquals(listOf(9, 10, 20) to 1, scores())
    }

    @Test
    fun permissionComesFromAdminOrAGroupRole() {
        row("Person", "personUid" to 1, "admin" to 1)
        row("Person", "personUid" to 2)
        row("Role", "roleUid" to 4, "rolePermissions" to 6)
        row("PersonGroupMember", "groupMemberPersonUid" to 2, "groupMemberGroupUid" to 8)
        io { db.entityRoleDao.insertListAsync(listOf(EntityRole().apply { erGroupUid = 8; erRoleUid = 4 })) }
        // Person 1 is an admin, so the check passes without any role.
        assertTrue(io { db.entityRoleDao.userHasTableLevelPermission(1, 1) })
        assertTrue(io { db.entityRoleDao.userHasTableLevelPermission(2, 2) })
        // Role 4 carries rolePermissions 6, which has the 2 bit and not the 1 bit, matching the
        // true and false results for person 2, who reaches the role through group 8.
        assertFalse(io { db.entityRoleDao.userHasTableLevelPermission(2, 1) })
    }

    @Test
    fun meteredDownloadNeedsTheJobFlagOnAMeteredNetwork() {
        val jobUid = io { db.contentJobDao.insertAsync(ContentJob()) }
        row("ContentJobItem", "cjiJobUid" to jobUid, "cjiContentEntryUid" to 9)
        io { db.connectivityStatusDao.insert(ConnectivityStatus().apply { csUid = 1; connectivityState = 3 }) }
        // With connectivity state 3 and the job's flag unset, the download is not allowed.
        assertFalse(io { db.contentJobDao.isMeteredAllowedSuspend(jobUid) })
        // The flag is set through content entry 9, which the job's item refers to, and lands on
        // job jobUid.
        io { db.contentJobDao.updateMeteredAllowed(9, true) }
        assertTrue(io { db.contentJobDao.isMeteredAllowedSuspend(jobUid) })
        assertTrue(io { db.contentJobDao.findByUid(jobUid) }!!.cjIsMeteredAllowed)
        // A job uid with no row gives false instead of an error.
        assertFalse(io { db.contentJobDao.isMeteredAllowedSuspend(jobUid + 1) })
    }

    @Test
    fun activeFlagsAreCleared() {
        val languageUid = io { db.languageDao.insertLanguage(Language().apply { languageActive = true }) }
        io { db.languageDao.updateLanguageActive(false, listOf(languageUid)) }
        assertFalse(io { db.languageDao.findByUid(languageUid) }!!.languageActive)

        io { db.entityRoleDao.insertListAsync(listOf(EntityRole().apply { erUid = 3; erActive = true })) }
        io { db.entityRoleDao.deactivateByUids(listOf(3)) }
        // SQLite stores the boolean as an integer, so the cleared flag reads back as 0.
        assertEquals(listOf(0L), longs("SELECT erActive FROM EntityRole WHERE erUid = ?", 3))

        io { db.scheduleDao.insertSchedules(listOf(Schedule().apply { scheduleUid = 4; scheduleClazzUid = 2; scheduleActive = true })) }
        assertEquals(1, io { db.scheduleDao.findActiveSchedulesByClazz(2) }.size)
        // Clearing schedule 4's active flag leaves class 2 with no active schedules.
        io { db.scheduleDao.updateSchedulesByUids(listOf(4)) }
        assertEquals(0, io { db.scheduleDao.getActiveSchedulesByClazz(2) }.size)
    }

    @Test
    fun changedRowsAreQueuedForEachOtherNodeAndForANewNode() {
        // SyncNode 1 is the local node; sessions are open on nodes 2 and 1, and the ChangeLog row
        // marks site 7 as changed.
        row("SyncNode", "nodeClientId" to 1)
        row("UserSession", "usStatus" to 1, "usClientNodeId" to 2)
        row("UserSession", "usStatus" to 1, "usClientNodeId" to 1)
        io { db.siteDao.insertSite(Site().apply { siteUid = 7; siteLct = 5 }) }
        row("ChangeLog", "chTableId" to 189, "chEntityPk" to 7)
        val queued = { longs("SELECT siteDestination FROM SiteReplicate WHERE sitePk = ? ORDER BY siteDestination", 7) }

        io { db.siteDao.replicateChangedSites() }
        // Only node 2 gets a row, because the local node 1 is skipped.
        assertEquals(listOf(2L), queued())

        // Recording the row as sent at version 5, equal to siteLct, means the change counts as
        // delivered, so the second run leaves it not pending.
        io { db.openHelper.writableDatabase.execSQL("UPDATE SiteReplicate SET siteVersionId = ?, sitePending = 0", arrayOf(5)) }
        io { db.siteDao.replicateChangedSites() }
        assertEquals(listOf(0L), longs("SELECT sitePending FROM SiteReplicate"))

        io { db.siteDao.replicateSite(3) }
        // replicateSite queues site 7 for the new node 3 alongside the existing row for node 2.
        assertEquals(listOf(2L, 3L), queued())
    }
}
