/*
 * Runs SchoolDao, SchoolMemberDao and ScopedGrantDao against the database that DaoTestBase
 * provides as db. Each call goes through io, and each test returns values to the test thread for
 * its asserts. Rows for tables without a DAO call here are written with row and read back as longs
 * with longs. The school helper inserts an active school and derives its two group uids from the
 * length of the name, which the member-count test relies on. The last test asks the program's own
 * server, reached through controller, for a school written to the same db.
 */
package com.mineza.core.db.dao

import androidx.room.paging.LimitOffsetDataSource
import app.R
import com.google.gson.Gson
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation
import com.mineza.lib.db.entities.ScopedGrant
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/**
 * SchoolDao, SchoolMemberDao and ScopedGrantDao through the database that the launcher activity
 * opens, and the school route of the HTTP server that it starts. The calls run on Dispatchers.IO, as
 * Room refuses blocking queries on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class SchoolDaoImplTest : DaoTestBase() {

    /**
     * Returns the uid that insertAsync gives. The group uids come from the name length: "Hill
     * School" has 11 characters, so its students' group is 111 and its teachers' group is 112;
     * "Lake Side" has 9, giving 91 and 92.
     */
    private fun school(name: String, code: String? = null, calendar: Long = 0) = io {
        db.schoolDao.insertAsync(School().apply {
            schoolName = name; schoolCode = code; schoolActive = true; schoolHolidayCalendarUid = calendar
            schoolStudentsPersonGroupUid = name.length * 10L + 1; schoolTeachersPersonGroupUid = name.length * 10L + 2 })
    }

    @Test
    fun schoolFoundByCodeAndByUidWithItsCalendar() {
        // The calendar's uid from insert becomes Hill School's schoolHolidayCalendarUid, so the
        // join below can find "Terms".
        val calendar = io { db.holidayCalendarDao.insert(HolidayCalendar().apply { umCalendarName = "Terms" }) }
        val uid = school("Hill School", "ABC", calendar)
        school("Lake School", "XYZ")
        assertEquals(uid, io { db.schoolDao.findBySchoolCode("ABC") }!!.schoolUid)
        assertNull(io { db.schoolDao.findBySchoolCode("QQQ") })
        assertEquals("Terms", io { db.schoolDao.findByUidWithHolidayCalendarAsync(uid) }!!.holidayCalendar!!.umCalendarName)
        // Bare School keeps the default calendar uid 0. The school is still found, but with a null
        // holidayCalendar.
        assertNull(io { db.schoolDao.findByUidWithHolidayCalendarAsync(school("Bare School")) }!!.holidayCalendar)

        // updateAsync returns the number of rows it changed, here 1. Finding the school by code
        // afterwards shows that the new name landed on the same row.
        assertEquals(1, io { db.schoolDao.updateAsync(db.schoolDao.findByUidAsync(uid)!!.apply { schoolName = "Hill College" }) })
        assertEquals("Hill College", io { db.schoolDao.findBySchoolCode("ABC") }!!.schoolName)
    }

    @Test
    fun pagedSearchListsPermittedSchoolsWithMemberCounts() {
        // The account is inserted through PersonDao, and its uid links it to group 90 and from
        // there to the grants.
        val account = io { db.personDao.insertAsync(Person().apply { firstNames = "Tess" }) }
        val hill = school("Hill School")
        val lake = school("Lake Side")
        school("Hidden School")
        // This makes the account a member of group 90, the group that holds the grants.
        row("PersonGroupMember", "groupMemberPersonUid" to account, "groupMemberGroupUid" to 90)
        // Hill School and Lake Side get grants with permission 2 for group 90 under table id 164.
        // Hidden School gets none and must never appear in the list.
        listOf(hill, lake).forEach { io { db.scopedGrantDao.insertGrant(ScopedGrant().apply { sgGroupUid = 90; sgTableId = 164; sgEntityUid = it; sgPermissions = 2 }) } }
        // Hill School (students' group 111, teachers' 112): two active students, one who left, one teacher
        listOf(111 to 1, 111 to 1, 111 to 0, 112 to 1).forEach { (group, active) ->
            row("PersonGroupMember", "groupMemberGroupUid" to group, "groupMemberActive" to active)
        }

        // Creates the paged source, casts it to Room's LimitOffsetDataSource and loads the first
        // ten rows in one call.
        fun found(search: String, permission: Long, sortOrder: Int) = io {
            (db.schoolDao.findPagedWithSearch(search, account, permission, sortOrder).create()
                as LimitOffsetDataSource<SchoolWithMemberCountAndLocation>).loadRange(0, 10)
        }
        // Search "%" with permission 2 lists only the two granted schools, and sort order 2 puts
        // Lake Side first.
        assertEquals(listOf("Lake Side", "Hill School"), found("%", 2, 2).map { it.schoolName })
        // Hill School counts two active members of group 111 (the one with active 0 is left out)
        // and one member of group 112, which gives 2 to 1.
        assertEquals(listOf(2 to 1), found("Hill%", 2, 1).map { it.numStudents to it.numTeachers })
        // The grants hold permission 2, so asking for permission 4 lists no school at all.
        assertEquals(emptyList<Any>(), found("%", 4, 1))
    }

    @Test
    fun schoolPermissionChecksAnswerTrueAndFalse() {
        // This person is an admin and holds no grant; the last check before the wildcard shows
        // that admin alone answers true.
        val admin = io { db.personDao.insertAsync(Person().apply { this.admin = true }) }
        val teacher = io { db.personDao.insertAsync(Person()) }
        val hill = school("Hill School")
        val lake = school("Lake Side")
        row("PersonGroupMember", "groupMemberPersonUid" to teacher, "groupMemberGroupUid" to 90)
        // A permission of 6 is 4 plus 2, so the checks below get true for 4 and false for 1 on
        // Hill School.
        io { db.scopedGrantDao.insertGrants(listOf(ScopedGrant().apply { sgGroupUid = 90; sgTableId = 164; sgEntityUid = hill; sgPermissions = 6 })) }

        assertTrue(io { db.schoolDao.personHasPermissionWithSchool(teacher, hill, 4) })
        assertFalse(io { db.schoolDao.personHasPermissionWithSchool(teacher, hill, 1) })
        // The grant names only Hill School, so the same teacher gets false on Lake Side.
        assertFalse(io { db.schoolDao.personHasPermissionWithSchool(teacher, lake, 4) })
        assertTrue(io { db.schoolDao.personHasPermissionWithSchool(admin, lake, 1) })
        // A grant on everything (-2) covers every school
        io { db.scopedGrantDao.insertGrant(ScopedGrant().apply { sgGroupUid = 90; sgTableId = -2; sgEntityUid = -2; sgPermissions = 1 }) }
        // After the -2 grant with permission 1, the teacher gets true for 1 on Lake Side, which
        // had answered false for permission 4 before.
        assertTrue(io { db.schoolDao.personHasPermissionWithSchool(teacher, lake, 1) })
    }

    @Test
    fun membersOfASchoolAreListedWithTheirPersonAndFoundByRoleAndTime() {
        val admin = io { db.personDao.insertAsync(Person().apply { this.admin = true }) }
        // This person has no admin flag and no grant, so the listing for them below comes back
        // empty.
        val stranger = io { db.personDao.insertAsync(Person()) }
        val hill = school("Hill School")
        val people = listOf("Zoe", "Amy", "Ben").map { name ->
            io { db.personDao.insertAsync(Person().apply { firstNames = name; lastName = "Smith" }) }
        }
        // Zoe and Amy are students (role 1), Ben a teacher (role 2); Amy left at time 300
        listOf(Triple(people[0], 1, 0L), Triple(people[1], 1, 300L), Triple(people[2], 2, 0L)).forEach { (personUid, role, left) ->
            io { db.schoolMemberDao.insertAsync(SchoolMember().apply {
                schoolMemberSchoolUid = hill; schoolMemberPersonUid = personUid; schoolMemberRole = role
                // Every member joins at time 100. Amy's left date is 300 and the others' is 0.
                schoolMemberJoinDate = 100; schoolMemberLeftDate = left; schoolMemberActive = true }) }
        }

        // Lists role 1 members of Hill School whose name matches "%Smith" for the given account
        // and returns their first names.
        fun listed(account: Long) = io {
            (db.schoolMemberDao.getSchoolMemberPagingSource(hill, 1, 1, "%Smith", account).create()
                as LimitOffsetDataSource<SchoolMemberWithPerson>).loadRange(0, 10)
        }.map { it.person!!.firstNames }
        // Ben is left out as role 2. Amy comes before Zoe, and she is still listed although she
        // has a left date of 300.
        assertEquals(listOf("Amy", "Zoe"), listed(admin))
        assertEquals(emptyList<Any>(), listed(stranger))

        assertEquals(1, io { db.schoolMemberDao.findBySchoolAndPersonAndRole(hill, people[1], 1) }.size)
        // With time 400, after Amy's left date of 300, the same look-up finds nothing; without a
        // time it found her.
        assertEquals(0, io { db.schoolMemberDao.findBySchoolAndPersonAndRole(hill, people[1], 1, 400) }.size)
        // Ben is a member of Hill School, but only with role 2, so a search for role 1 finds
        // nothing.
        assertEquals(0, io { db.schoolMemberDao.findBySchoolAndPersonAndRole(hill, people[2], 1) }.size)

        // single() fails if Zoe has more than one role 1 membership. Once she is made inactive,
        // only Amy is listed.
        val member = io { db.schoolMemberDao.findBySchoolAndPersonAndRole(hill, people[0], 1) }.single().apply { schoolMemberActive = false }
        assertEquals(1, io { db.schoolMemberDao.updateSchoolMember(member) })
        assertEquals(listOf("Amy"), listed(admin))
    }

    @Test
    fun grantsAreNamedByTheirGroupDeletedAndQueuedForTheMembersNodes() {
        row("SyncNode", "nodeClientId" to 1)
        row("PersonGroup", "groupUid" to 90, "groupName" to "Teachers")
        row("PersonGroupMember", "groupMemberPersonUid" to 5, "groupMemberGroupUid" to 90)
        // Person 5, a member of group 90, has a session with status 1 on node 2, which becomes the
        // only replication target of the grant.
        row("UserSession", "usPersonUid" to 5, "usClientNodeId" to 2, "usStatus" to 1)
        // The grant is on table 164 and entity 7. The second grant belongs to group 91, which has
        // no members or sessions, so it is never queued.
        val grant = ScopedGrant().apply { sgGroupUid = 90; sgTableId = 164; sgEntityUid = 7; sgLct = 40 }
        grant.sgUid = io { db.scopedGrantDao.insertGrant(grant) }
        io { db.scopedGrantDao.insertGrant(ScopedGrant().apply { sgGroupUid = 91; sgTableId = 164; sgEntityUid = 8 }) }
        // The ChangeLog row points at the first grant's uid, and handleChanges works from it.
        row("ChangeLog", "chTableId" to 48, "chEntityPk" to grant.sgUid)

        // The grant is returned with the name of its group, "Teachers".
        val named = io { db.scopedGrantDao.findGrantsWithNames(164, 7) }.single()
        assertEquals("Teachers" to grant.sgUid, named.name to named.scopedGrant!!.sgUid)

        io { db.scopedGrantDao.handleChanges() }
        // handleChanges queues only the first grant, and only for node 2. The two queries each
        // read one column and are paired by zip.
        assertEquals(listOf(grant.sgUid to 2L), longs("SELECT sgPk FROM ScopedGrantReplicate").zip(longs("SELECT sgDestination FROM ScopedGrantReplicate")))
        // A new node of the member gets the grant of the member's group
        row("UserSession", "usPersonUid" to 5, "usClientNodeId" to 3, "usStatus" to 1)
        // handleNewNode(3) adds node 3 for the same grant, so its destinations become 2 and 3.
        io { db.scopedGrantDao.handleNewNode(3) }
        assertEquals(listOf(2L, 3L), longs("SELECT sgDestination FROM ScopedGrantReplicate ORDER BY sgDestination"))

        // After deleteGrants the named look-up is empty. deleteAll then also removes the group 91
        // grant, which deleteGrants did not touch.
        io { db.scopedGrantDao.deleteGrants(listOf(grant)) }
        assertEquals(emptyList<Any>(), io { db.scopedGrantDao.findGrantsWithNames(164, 7) })
        io { db.scopedGrantDao.deleteAll() }
        assertEquals(emptyList<Long>(), longs("SELECT sgUid FROM ScopedGrant"))
    }

    @Test
    fun schoolsAndMembersChangedHereAreQueuedForTheNodesOfMembersAndGrantHolders() {
        // This node is the SyncNode row that the start wrote; none is written here
        val hill = io { db.schoolDao.insertAsync(School().apply { schoolName = "Hill School"; schoolLct = 5 }) }
        io { db.schoolDao.insertAsync(School().apply { schoolName = "Lake Side"; schoolLct = 5 }) }
        // The head (node 2) holds a grant on Hill School; a pupil of it is signed in on node 3
        row("PersonGroupMember", "groupMemberPersonUid" to 20, "groupMemberGroupUid" to 90)
        // The grant on Hill School goes to group 90, whose member is person 20.
        io { db.scopedGrantDao.insertGrant(ScopedGrant().apply { sgGroupUid = 90; sgTableId = 164; sgEntityUid = hill }) }
        // Person 20 is signed in on node 2 and person 30 on node 3.
        listOf(20 to 2, 30 to 3).forEach { (personUid, node) -> row("UserSession", "usPersonUid" to personUid, "usClientNodeId" to node, "usStatus" to 1) }
        // Person 30 is a member of Hill School, so the membership also goes to node 3 while the
        // school goes only to node 2.
        val member = io { db.schoolMemberDao.insertAsync(SchoolMember().apply { schoolMemberSchoolUid = hill; schoolMemberPersonUid = 30; schoolMemberLct = 5 }) }
        row("ChangeLog", "chTableId" to 164, "chEntityPk" to hill)
        // One ChangeLog row with table 164 points at the school, and one with table 200 points at
        // the membership.
        row("ChangeLog", "chTableId" to 200, "chEntityPk" to member)

        io {
            // After these two calls the school is queued for node 2, the membership for nodes 2
            // and 3, and the SchoolMember row is still in its table.
            db.schoolDao.replicatePendingAsync()
            db.schoolMemberDao.clearSchoolMembers()
        }
        // Only Hill School is queued, and only for node 2; Lake Side has neither a ChangeLog row
        // nor a grant.
        assertEquals(listOf(hill to 2L), longs("SELECT schoolPk FROM SchoolReplicate").zip(longs("SELECT schoolDestination FROM SchoolReplicate")))
        assertEquals(listOf(2L, 3L), longs("SELECT smDestination FROM SchoolMemberReplicate WHERE smPk = ? ORDER BY smDestination", member))
        assertEquals(listOf(member), longs("SELECT schoolMemberUid FROM SchoolMember"))

        // Person 20 now also has a session on node 4.
        row("UserSession", "usPersonUid" to 20, "usClientNodeId" to 4, "usStatus" to 1)
        io {
            // Both calls are given node 4 and queue the school and the membership for it.
            db.schoolDao.updateNodeIdAsync(4)
            db.schoolMemberDao.updateNodeId(4)
        }
        assertEquals(listOf(hill), longs("SELECT schoolPk FROM SchoolReplicate WHERE schoolDestination = 4"))
        assertEquals(listOf(member), longs("SELECT smPk FROM SchoolMemberReplicate WHERE smDestination = 4"))
    }

    @Test
    fun programServerAnswersASchoolByCodeOverLoopback() {
        school("Hill School", "ABC")
        // controller gives the activity whose server is queried next; the row that school just
        // inserted into db is what that server returns, so both use the same database.
        val context = controller.get()
        // This uses the fixed port from resources, not a port chosen at start.
        val url = "http://${context.getString(R.string.server_host)}:${context.resources.getInteger(R.integer.server_port)}" +
            "/UmAppDatabase/SchoolDao/findBySchoolCodeFromWeb?code="

        val connection = URL(url + "ABC").openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        assertEquals("Hill School", Gson().fromJson(connection.inputStream.bufferedReader().readText(), School::class.java).schoolName)
        // An unknown code answers 204 with no body, so there is no JSON to decode.
        assertEquals(204, (URL(url + "XYZ").openConnection() as HttpURLConnection).responseCode)
    }
}
