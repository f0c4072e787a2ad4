/*
 * Exercises HolidayDao, LearnerGroupDao, LearnerGroupMemberDao and LeavingReasonDao through
 * DaoTestBase, and then their replication calls. The replication test marks this device as node 1
 * with a SyncNode row and opens active and inactive sessions on other nodes. It then logs a change
 * in ChangeLog and reads the Replicate tables to see which rows were queued for which node.
 */
package com.mineza.core.db.dao

import androidx.room.paging.LimitOffsetDataSource
import com.mineza.lib.db.entities.Holiday
import com.mineza.lib.db.entities.LearnerGroup
import com.mineza.lib.db.entities.LearnerGroupMember
import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson
import com.mineza.lib.db.entities.LeavingReason
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * HolidayDao, LearnerGroupDao, LearnerGroupMemberDao and LeavingReasonDao through the database that
 * the launcher activity opens.
 */
@RunWith(RobolectricTestRunner::class)
class GroupHolidayLeavingReasonDaoImplTest : DaoTestBase() {

    @Test
    fun deactivatedHolidaysLeaveTheirCalendar() {
        io {
            db.holidayDao.insertListAsync(listOf(
                Holiday().apply { holUid = 1; holHolidayCalendarUid = 4; holName = "New year"; holActive = true },
                Holiday().apply { holUid = 2; holHolidayCalendarUid = 4; holName = "Spring"; holActive = true },
                Holiday().apply { holUid = 3; holHolidayCalendarUid = 5; holName = "Other"; holActive = true }))
        }
        // Updating by holUid 2 renames Spring to Easter in place and keeps its calendar 4.
        io { db.holidayDao.updateListAsync(listOf(Holiday().apply { holUid = 2; holHolidayCalendarUid = 4; holName = "Easter"; holActive = true })) }
        assertEquals(listOf("New year", "Easter"), io { db.holidayDao.findByHolidayCalendaUidAsync(4) }.map { it.holName })
        // After holiday 1 is deactivated, findByCalendarUid returns only Easter. Calendar 5's
        // holiday is never listed for calendar 4.
        io { db.holidayDao.deactivateByUids(listOf(1)) }
        assertEquals(listOf("Easter"), io { db.holidayDao.findByCalendarUid(4) }.map { it.holName })
    }

    @Test
    fun membersOfAGroupLearningTheContentComeWithTheirPerson() {
        row("Person", "personUid" to 5, "firstNames" to "Ann")
        row("Person", "personUid" to 6, "firstNames" to "Ben")
        // insertAsync returns the new uid, which becomes the group uid of every member below.
        val group = io { db.learnerGroupDao.insertAsync(LearnerGroup().apply { learnerGroupName = "Red" }) }
        // Person 7 has no Person row and an inactive membership, so it never appears. Ben is
        // inserted before Ann yet is listed after her.
        listOf(6L to true, 5L to true, 7L to false).forEach { (person, active) ->
            io { db.learnerGroupMemberDao.insertAsync(LearnerGroupMember().apply {
                learnerGroupMemberLgUid = group; learnerGroupMemberPersonUid = person; learnerGroupMemberActive = active }) }
        }
        // With no GroupLearningSession tying the group to content 9, the member list is empty.
        assertEquals(0, io { db.learnerGroupMemberDao.findMembersWithPerson(group, 9) }.size)
        row("GroupLearningSession", "groupLearningSessionLearnerGroupUid" to group, "groupLearningSessionContentUid" to 9)
        assertEquals(listOf("Ann", "Ben"), io { db.learnerGroupMemberDao.findMembersWithPerson(group, 9) }.map { it.person!!.firstNames })
        val source = db.learnerGroupMemberDao.getPagingSourceFactory(group, 9).create() as LimitOffsetDataSource<LearnerGroupMemberWithPerson>
        // The paging source gives the same members in person uid order, 5 then 6.
        assertEquals(listOf(5L, 6L), io { source.loadRange(0, 10) }.map { it.learnerGroupMemberPersonUid })
    }

    @Test
    fun leavingReasonsAreListedByTitleAndLabelled() {
        val moved = io { db.leavingReasonDao.insertAsync(LeavingReason().apply { leavingReasonTitle = "Moved" }) }
        val ill = io { db.leavingReasonDao.insertAsync(LeavingReason().apply { leavingReasonTitle = "Ill" }) }
        // updateAsync reports one changed row, and the renamed title then sorts Away before Ill.
        assertEquals(1, io { db.leavingReasonDao.updateAsync(io { db.leavingReasonDao.findByUidAsync(moved) }!!.apply { leavingReasonTitle = "Away" }) })
        val source = db.leavingReasonDao.findAllFactory().create() as LimitOffsetDataSource<LeavingReason>
        assertEquals(listOf("Away", "Ill"), io { source.loadRange(0, 10) }.map { it.leavingReasonTitle })
        // Uid 99 matches no row and is skipped without error.
        assertEquals(listOf("Ill"), io { db.leavingReasonDao.findUidAndLabelsByUidList(listOf(ill, 99)) }.map { it.labelName })
    }

    @Test
    fun changedRowsAreQueuedForOtherNodesAndNoneIsDeleted() {
        row("SyncNode", "nodeClientId" to 1)
        // Sessions are active on node 2, active on this device's node 1, and inactive on node 3.
        row("UserSession", "usStatus" to 1, "usClientNodeId" to 2)
        row("UserSession", "usStatus" to 1, "usClientNodeId" to 1)
        row("UserSession", "usStatus" to 0, "usClientNodeId" to 3)
        io { db.holidayDao.insertListAsync(listOf(Holiday().apply { holUid = 7; holLct = 5 }, Holiday().apply { holUid = 8; holLct = 5 })) }
        row("ChangeLog", "chTableId" to 99, "chEntityPk" to 7)
        // Only holiday 7 has a ChangeLog row, so deleteAll queues it for node 2 alone, the one
        // active remote node. Both holidays remain in Holiday.
        io { db.holidayDao.deleteAll() }
        assertEquals(listOf(7L to 2L), io { db.query("SELECT holidayPk, holidayDestination FROM HolidayReplicate", arrayOf()).use { c ->
            List(c.count) { c.moveToNext(); c.getLong(0) to c.getLong(1) } } })
        assertEquals(2, longs("SELECT holUid FROM Holiday").size)
        // moveToNode(4) queues every holiday for node 4, whether or not it has a ChangeLog row.
        io { db.holidayDao.moveToNode(4) }
        assertEquals(listOf(7L, 8L), longs("SELECT holidayPk FROM HolidayReplicate WHERE holidayDestination = ? ORDER BY holidayPk", 4))

        io { db.learnerGroupDao.insertAsync(LearnerGroup().apply { learnerGroupUid = 7; learnerGroupLct = 5 }) }
        row("ChangeLog", "chTableId" to 301, "chEntityPk" to 7)
        io { db.learnerGroupDao.syncAll() }
        // Group 7 is queued for node 2 by syncAll and for node 4 by updateNodeId, giving
        // destinations 2 and 4.
        io { db.learnerGroupDao.updateNodeId(4) }
        assertEquals(listOf(2L, 4L), longs("SELECT lgDestination FROM LearnerGroupReplicate ORDER BY lgDestination"))
    }
}
