/*
 * Tests the person, parent-join, picture, session, verb, role and grant DAOs through DaoTestBase.
 * person() inserts an active account and returns its uid, which the tests use to build joins,
 * grants and sessions. Permission and listing tests put a person into group 70 and grant rights
 * with ScopedGrant rows. LiveData tests observe forever and wait through waitFor, which idles the
 * main looper. Replication tests mark this device as node 1 with a SyncNode row, open sessions on
 * other nodes and read the Replicate tables with longs(). One test calls the HTTP endpoint the
 * activity serves on loopback.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.Observer
import androidx.room.paging.LimitOffsetDataSource
import app.R
import com.google.gson.Gson
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.UmAppDatabase_Impl
import com.mineza.lib.db.entities.EntityRole
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonParentJoin
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson
import com.mineza.lib.db.entities.PersonPicture
import com.mineza.lib.db.entities.PersonWithDisplayDetails
import com.mineza.lib.db.entities.PersonWithPersonParentJoin
import com.mineza.lib.db.entities.Role
import com.mineza.lib.db.entities.ScopedGrant
import com.mineza.lib.db.entities.UserSession
import com.mineza.lib.db.entities.UserSessionAndPerson
import com.mineza.lib.db.entities.VerbDisplay
import com.mineza.lib.db.entities.VerbEntity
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
 * PersonDao, PersonParentJoinDao, PersonPictureDao, UserSessionDao and VerbDao through the database
 * that the launcher activity opens. Room refuses blocking queries on the main thread (the test thread
 * here), so the calls run on Dispatchers.IO.
 */
@RunWith(RobolectricTestRunner::class)
class PersonDaoImplTest : DaoTestBase() {

    /**
     * Inserts an active person with the given username and names and returns the generated
     * personUid. lastName defaults to Smith, which the name search test relies on.
     */
    private fun person(username: String, first: String, last: String = "Smith", admin: Boolean = false) = io {
        db.personDao.insertAsync(Person().apply {
            this.username = username; firstNames = first; lastName = last; this.admin = admin; active = true })
    }

    @Test
    fun personFoundByUsernameWithTheCountAndUpdated() {
        val uid = person("ann", "Ann")
        assertEquals(uid, io { db.personDao.findByUsername("ann") }!!.personUid)
        assertNull(io { db.personDao.findByUsername("bob") })
        assertEquals(1, io { db.personDao.findByUsernameCount("ann") })
        assertEquals(0, io { db.personDao.findByUsernameCount("bob") })

        val person = io { db.personDao.findByUidAsync(uid) }!!.apply { lastName = "Jones" }
        // updateAsync reports one changed row, and the new last name is read back through
        // findPersonAccountByUid.
        assertEquals(1, io { db.personDao.updateAsync(person) })
        assertEquals("Jones", io { db.personDao.findPersonAccountByUid(uid) }!!.lastName)
    }

    @Test
    fun passwordHashIsFoundByUsername() {
        val uid = person("ann", "Ann")
        // PersonAuth is keyed by the person's uid. Bob gets no PersonAuth row, so his lookup gives
        // null even though he exists as a person.
        row("PersonAuth", "personAuthUid" to uid, "passwordHash" to "hash1")
        val found = io { db.personDao.findUidAndPasswordHashAsync("ann") }!!
        assertEquals(uid to "hash1", found.personUid to found.passwordHash)
        person("bob", "Bob")
        assertNull(io { db.personDao.findUidAndPasswordHashAsync("bob") })
    }

    @Test
    fun permissionChecksAnswerTrueAndFalse() {
        val admin = person("root", "Root", admin = true)
        val teacher = person("teacher", "Tess")
        val pupil = person("pupil", "Pat")
        val other = person("other", "Olly")
        row("PersonGroupMember", "groupMemberPersonUid" to teacher, "groupMemberGroupUid" to 70, "groupMemberActive" to 1)
        // Through group 70 the teacher holds bits 4 and 16 (4 or 16 = 20) on the pupil, on table
        // 9.
        io { db.scopedGrantDao.insertGrant(ScopedGrant().apply { sgGroupUid = 70; sgTableId = 9; sgEntityUid = pupil; sgPermissions = 4 or 16 }) }

        // The admin passes for any target. The teacher passes bit 4 on the pupil, but not bit 8,
        // which was never granted, and not bit 4 on a person with no grant.
        assertTrue(io { db.personDao.personHasPermissionAsync(admin, other, 1) })
        assertTrue(io { db.personDao.personHasPermissionAsync(teacher, pupil, 4) })
        assertFalse(io { db.personDao.personHasPermissionAsync(teacher, pupil, 8) })
        assertFalse(io { db.personDao.personHasPermissionAsync(teacher, other, 4) })
        assertTrue(io { db.personDao.personIsAdmin(admin) })
        assertFalse(io { db.personDao.personIsAdmin(teacher) })
    }

    @Test
    fun displayListShowsSeenPersonsLessExcludedAndSorted() {
        // Tess is the account the listing is made for. The four pupils are granted to group 70,
        // while Hal gets no grant and is never listed.
        val account = person("tess", "Tess", "Adams")
        val pupils = listOf("Zoe", "Amy", "Mia", "Eve").map { person(it.lowercase(), it) }
        person("hidden", "Hal")
        row("PersonGroupMember", "groupMemberPersonUid" to account, "groupMemberGroupUid" to 70)
        pupils.forEach { io { db.scopedGrantDao.insertGrant(ScopedGrant().apply { sgGroupUid = 70; sgTableId = 9; sgEntityUid = it }) } }
        // Mia is enrolled in class 5 at time 1000 and Eve is a member of school 6; Amy left class 5 before then
        row("ClazzEnrolment", "clazzEnrolmentPersonUid" to pupils[2], "clazzEnrolmentClazzUid" to 5, "clazzEnrolmentActive" to 1,
            "clazzEnrolmentDateJoined" to 500)
        row("ClazzEnrolment", "clazzEnrolmentPersonUid" to pupils[1], "clazzEnrolmentClazzUid" to 5, "clazzEnrolmentActive" to 1,
            "clazzEnrolmentDateJoined" to 500, "clazzEnrolmentDateLeft" to 900)
        row("SchoolMember", "schoolMemberPersonUid" to pupils[3], "schoolMemberSchoolUid" to 6, "schoolMemberActive" to 1)

        // Lists people for the account at time 1000, passing class 5, school 6, the excluded uids,
        // sortOrder and a name pattern. It keeps the first names of the first ten rows.
        fun names(sortOrder: Int, excluded: List<Long>, search: String = "%") = io {
            (db.personDao.findPersonWithDisplayDetailsFactory(1000, 5, 6, excluded, account, sortOrder, search).create()
                as LimitOffsetDataSource<PersonWithDisplayDetails>).loadRange(0, 10)
        }.map { it.firstNames }
        // Mia and Eve are left out as current members of class 5 and school 6. Amy stays, and
        // Tess, the account itself, is listed. sortOrder 1 gives ascending first names.
        assertEquals(listOf("Amy", "Tess", "Zoe"), names(1, emptyList()))
        // sortOrder 2 reverses the order, and passing Amy's uid as excluded drops her.
        assertEquals(listOf("Zoe", "Tess"), names(2, listOf(pupils[1])))
        // The pattern is matched against first and last name joined by a space, so '%oe Smith'
        // matches Zoe Smith and no one else.
        assertEquals(listOf("Zoe"), names(1, emptyList(), "%oe Smith"))
    }

    @Test
    fun personLiveDataCarriesTheJoinOfTheActiveParent() {
        val minor = person("kid", "Kim")
        val parent = person("mum", "Meg")
        io { db.personParentJoinDao.insertAsync(PersonParentJoin().apply { ppjMinorPersonUid = minor; ppjParentPersonUid = parent; ppjRelationship = 2 }) }

        var seen: PersonWithPersonParentJoin? = null
        // Observed with the real parent, the minor comes with the join. Observed with the minor's
        // own uid as parent, the person still comes back, with a null parentJoin.
        db.personDao.findWithPersonParentJoin(minor, parent).observeForever(Observer { seen = it })
        var stranger: PersonWithPersonParentJoin? = null
        db.personDao.findWithPersonParentJoin(minor, minor).observeForever(Observer { stranger = it })
        waitFor { seen != null && stranger != null }
        assertEquals(2, seen!!.parentJoin!!.ppjRelationship)
        assertEquals("Kim", stranger!!.firstNames)
        assertNull(stranger!!.parentJoin)

        // Changing the minor's first name makes the same LiveData emit again, and waitFor idles
        // the main looper until Kit arrives.
        io { db.personDao.updateAsync(db.personDao.findByUidAsync(minor)!!.apply { firstNames = "Kit" }) }
        waitFor { seen!!.firstNames == "Kit" }
    }

    @Test
    fun parentJoinCarriesItsMinorAndParentsNotEnrolledAreListed() {
        val minor = person("kid", "Kim")
        val parent = person("mum", "Meg")
        val joinUid = io { db.personParentJoinDao.insertAsync(PersonParentJoin().apply { ppjMinorPersonUid = minor; ppjParentPersonUid = parent }) }
        assertEquals("Kim", io { db.personParentJoinDao.findByUidWithMinorAsync(joinUid) }!!.minorPerson!!.firstNames)
        assertEquals(listOf(joinUid), io { db.personParentJoinDao.findByMinorPersonUid(minor) }.map { it.ppjUid })

        // Pairs are (person, class): the minor is in classes 7 and 8, the parent only in 8.
        listOf(minor to 7, minor to 8, parent to 8).forEach { (personUid, clazzUid) ->
            row("ClazzEnrolment", "clazzEnrolmentPersonUid" to personUid, "clazzEnrolmentClazzUid" to clazzUid, "clazzEnrolmentActive" to 1)
        }
        // Class uid 0 checks every class of the minor and gives the parent with class 7, the only
        // one where the parent is missing. Asking about class 8 gives nothing, since the parent is
        // already in it.
        val required = io { db.personParentJoinDao.findByMinorPersonUidWhereParentNotEnrolledInClazz(minor, 0) }
        assertEquals(listOf(parent to 7L), required.map { it.parentPersonUid to it.clazzUid })
        assertEquals(emptyList<Any>(), io { db.personParentJoinDao.findByMinorPersonUidWhereParentNotEnrolledInClazz(minor, 8) })
    }

    @Test
    fun programServerAnswersAParentJoinWithItsMinorOverLoopback() {
        val minor = person("kid", "Kim")
        val joinUid = io { db.personParentJoinDao.insertAsync(PersonParentJoin().apply { ppjMinorPersonUid = minor; ppjParentPersonUid = 9 }) }
        val activity = controller.get()
        // Host and port come from the app's resources. The path names the database, DAO and
        // method, and the join uid is appended as the uid query value.
        val url = "http://${activity.getString(R.string.server_host)}:${activity.resources.getInteger(R.integer.server_port)}" +
            "/UmAppDatabase/PersonParentJoinDao/findByUidWithMinorAsyncFromWeb?uid="

        val connection = URL(url + joinUid).openConnection() as HttpURLConnection
        // An existing join comes back as 200 with JSON that Gson reads into
        // PersonParentJoinWithMinorPerson. The next uid has no row and gets 204.
        assertEquals(200, connection.responseCode)
        val join = Gson().fromJson(connection.inputStream.bufferedReader().readText(), PersonParentJoinWithMinorPerson::class.java)
        assertEquals("Kim", join.minorPerson!!.firstNames)
        assertEquals(204, (URL(url + (joinUid + 1)).openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun replicationHooksQueueRowsForTheirNodesAndDeleteNone() {
        row("SyncNode", "nodeClientId" to 1)
        val minor = person("kid", "Kim")
        val parent = person("mum", "Meg")
        val stranger = person("x", "Xan")
        // The join's lct of 50 and its ChangeLog row under table 512 mark it as changed here.
        val join = PersonParentJoin().apply { ppjMinorPersonUid = minor; ppjParentPersonUid = parent; ppjLct = 50 }
        val joinUid = io { db.personParentJoinDao.insertAsync(join) }
        row("ChangeLog", "chTableId" to 512, "chEntityPk" to joinUid)
        // The parent is signed in on node 2, a stranger on node 3, and the minor on this node (1)
        listOf(parent to 2, stranger to 3, minor to 1).forEach { (personUid, node) ->
            io { db.userSessionDao.insertSession(UserSession().apply { usPersonUid = personUid; usClientNodeId = node.toLong(); usStatus = 1 }) }
        }

        // deleteAll queues the join only for node 2, the parent's node. The minor's node 1 is this
        // device, and the stranger's node 3 has no tie to the join. The join itself stays in
        // PersonParentJoin.
        io { db.personParentJoinDao.deleteAll() }
        assertEquals(listOf(2L), longs("SELECT ppjDestination FROM PersonParentJoinReplicate WHERE ppjPk = ?", joinUid))
        assertEquals(listOf(joinUid), longs("SELECT ppjUid FROM PersonParentJoin"))

        // A new node 4 of the minor gets the join and the minor (changed at time 60), not the stranger
        io { db.personDao.updateAsync(db.personDao.findByUidAsync(minor)!!.apply { personLct = 60 }) }
        io { db.userSessionDao.insertSession(UserSession().apply { usPersonUid = minor; usClientNodeId = 4; usStatus = 1 }) }
        // updateNodeId(4) adds node 4, where the minor now has a session, next to the earlier node
        // 2.
        io { db.personParentJoinDao.updateNodeId(4) }
        assertEquals(listOf(2L, 4L), longs("SELECT ppjDestination FROM PersonParentJoinReplicate ORDER BY ppjDestination"))
        // replaceNodeId(4) queues only the minor for node 4. Neither the parent nor the stranger
        // is listed there.
        io { db.personDao.replaceNodeId(4) }
        assertEquals(listOf(minor), longs("SELECT personPk FROM PersonReplicate WHERE personDestination = 4"))
    }

    @Test
    fun picturesSessionsAndVerbsChangedHereAreQueuedForTheirNodes() {
        row("SyncNode", "nodeClientId" to 1)
        val ann = person("ann", "Ann")
        // Ann is signed in here (node 1) and on node 2, and Bob is on node 3. The local session's
        // uid is kept for its ChangeLog row.
        val local = io { db.userSessionDao.insertSession(UserSession().apply { usPersonUid = ann; usClientNodeId = 1; usStatus = 1; usLct = 10 }) }
        io { db.userSessionDao.insertSession(UserSession().apply { usPersonUid = ann; usClientNodeId = 2; usStatus = 1; usLct = 10 }) }
        io { db.userSessionDao.insertSession(UserSession().apply { usPersonUid = person("bob", "Bob"); usClientNodeId = 3; usStatus = 1 }) }
        val picture = io { db.personPictureDao.insertAsync(PersonPicture().apply { personPicturePersonUid = ann; personPictureLct = 5 }) }
        val verb = io { db.verbDao.insert(VerbEntity().apply { urlId = "http://adlnet.gov/completed"; verbLct = 5 }) }
        // Pairs are (table id, primary key), giving ChangeLog entries for the picture, the local
        // session and the verb.
        listOf(50 to picture, 679 to local, 62 to verb).forEach { (table, pk) -> row("ChangeLog", "chTableId" to table, "chEntityPk" to pk) }

        io {
            db.personPictureDao.deleteAsync()
            db.userSessionDao.deleteAllSessions()
            db.verbDao.replicateAll()
        }
        // The picture and the local session go to node 2, Ann's other node, and not to Bob's node
        // 3. The verb goes to both remote nodes, 2 and 3. No picture or session row is removed.
        assertEquals(listOf(2L), longs("SELECT ppDestination FROM PersonPictureReplicate WHERE ppPk = ?", picture))
        assertEquals(listOf(2L), longs("SELECT usDestination FROM UserSessionReplicate WHERE usPk = ?", local))
        assertEquals(listOf(2L, 3L), longs("SELECT veDestination FROM VerbEntityReplicate ORDER BY veDestination"))
        assertEquals(listOf(picture), longs("SELECT personPictureUid FROM PersonPicture"))
        assertEquals(3, longs("SELECT usUid FROM UserSession").size)

        // A new node of Ann gets her picture and her sessions; every new node gets the verbs
        io { db.userSessionDao.insertSession(UserSession().apply { usPersonUid = ann; usClientNodeId = 4; usStatus = 1; usLct = 10 }) }
        // All three of Ann's sessions (nodes 1, 2 and 4) are queued for node 4, while Bob's is
        // not. The one verb goes to node 4 as well.
        io {
            db.personPictureDao.updateNodeIdAsync(4)
            db.userSessionDao.updateNodeId(4)
            db.verbDao.replicateOnNewNode(4)
        }
        assertEquals(listOf(picture), longs("SELECT ppPk FROM PersonPictureReplicate WHERE ppDestination = 4"))
        assertEquals(3, longs("SELECT usPk FROM UserSessionReplicate WHERE usDestination = 4").size)
        assertEquals(listOf(verb), longs("SELECT vePk FROM VerbEntityReplicate WHERE veDestination = 4"))
    }

    @Test
    fun newestPictureOfThePersonIsFound() {
        io {
            db.personPictureDao.insertAsync(PersonPicture().apply { personPicturePersonUid = 3; picTimestamp = 10; personPictureUri = "old" })
            db.personPictureDao.insertAsync(PersonPicture().apply { personPicturePersonUid = 3; picTimestamp = 20; personPictureUri = "new" })
            db.personPictureDao.insertAsync(PersonPicture().apply { personPicturePersonUid = 4; picTimestamp = 30; personPictureUri = "other" })
        }
        // The newest picTimestamp wins, so person 3 gets 20 over 10. A person with no picture
        // gives null.
        assertEquals("new", io { db.personPictureDao.findByPersonUidAsync(3) }!!.personPictureUri)
        assertNull(io { db.personPictureDao.findByPersonUidAsync(5) })
    }

    @Test
    fun sessionInsertedIsFoundActiveUntilItsStatusChanges() {
        row("SyncNode", "nodeClientId" to 1)
        // Birth dates 100 and 5000 fall on either side of the value 1000 that
        // countAllLocalSessionsAsync is given.
        val adult = io { db.personDao.insertAsync(Person().apply { firstNames = "Ann"; dateOfBirth = 100 }) }
        val child = io { db.personDao.insertAsync(Person().apply { firstNames = "Kim"; dateOfBirth = 5000 }) }
        val session = io { db.userSessionDao.insertSession(UserSession().apply { usPersonUid = adult; usClientNodeId = 1; usStatus = 1 }) }
        io { db.userSessionDao.insertSession(UserSession().apply { usPersonUid = child; usClientNodeId = 1; usStatus = 1 }) }
        io { db.userSessionDao.insertSession(UserSession().apply { usPersonUid = adult; usClientNodeId = 9; usStatus = 1 }) }

        // Local sessions are those on node 1, this device's SyncNode, so Ann's session on node 9
        // is not among them.
        assertEquals(listOf("Ann", "Kim"), io { db.userSessionDao.findAllLocalSessionsAsync() }.map { it.person!!.firstNames!! }.sorted())
        // With 1000, only Ann's local session counts: her dateOfBirth of 100 is below it, and
        // Kim's 5000 is not.
        assertEquals(1, io { db.userSessionDao.countAllLocalSessionsAsync(1000) })
        assertEquals(listOf(1L, 9L), io { db.userSessionDao.findActiveNodeIdsByPersonUids(listOf(adult)) }.sorted())
        var live: List<UserSessionAndPerson>? = null
        db.userSessionDao.findAllSessionsLive().observeForever(Observer { live = it })
        // The live list holds all three sessions, whatever their node.
        waitFor { live?.size == 3 }

        // Status 2 with reason 3 ends the session. It leaves the live list, which falls to 2, and
        // the local list, which keeps only Kim.
        io { db.userSessionDao.updateSessionStatus(session, 2, 3) }
        waitFor { live?.size == 2 }
        assertEquals(listOf(child), io { db.userSessionDao.findAllLocalSessionsAsync() }.map { it.userSession!!.usPersonUid })
        assertEquals(listOf(2L to 3L), longs("SELECT usStatus FROM UserSession WHERE usUid = ?", session)
            .zip(longs("SELECT usReason FROM UserSession WHERE usUid = ?", session)))
    }

    @Test
    fun nodesOfActiveSessionsAreFoundThroughGroupsAndGrants() {
        val teacher = person("tess", "Tess")
        io { db.userSessionDao.insertSession(UserSession().apply { usPersonUid = teacher; usClientNodeId = 8; usStatus = 1 }) }
        row("PersonGroupMember", "groupMemberPersonUid" to teacher, "groupMemberGroupUid" to 70)
        row("School", "schoolUid" to 6)
        row("School", "schoolUid" to 7)
        row("Clazz", "clazzUid" to 5, "clazzSchoolUid" to 6)
        // The teacher's group 70 is granted school 6 on table 164, and class 5 belongs to school
        // 6.
        io { db.scopedGrantDao.insertGrant(ScopedGrant().apply { sgGroupUid = 70; sgTableId = 164; sgEntityUid = 6 }) }

        // Node 8 is found through group 70, through school 6, and through class 5 by way of its
        // school. School 7 has no grant and gives no node.
        assertEquals(listOf(8L), io { db.userSessionDao.findActiveNodesIdsByGroupUids(listOf(70)) })
        assertEquals(listOf(8L), io { db.userSessionDao.findAllActiveNodeIdsWithSchoolBasedPermission(listOf(6)) })
        assertEquals(emptyList<Long>(), io { db.userSessionDao.findAllActiveNodeIdsWithSchoolBasedPermission(listOf(7)) })
        assertEquals(listOf(8L), io { db.userSessionDao.findAllActiveNodeIdsWithClazzBasedPermission(listOf(5)) })
    }

    @Test
    fun verbsAreFoundByUrlAndShownByTheirLanguageMap() {
        val verbs = listOf("completed", "answered", "hidden").map { url ->
            io { db.verbDao.insert(VerbEntity().apply { urlId = "http://adlnet.gov/$url"; verbInActive = url == "hidden" }) }
        }
        // The hidden verb is inactive and gets no XLangMapEntry, while the other two get display
        // names.
        row("XLangMapEntry", "verbLangMapUid" to verbs[0], "valueLangMap" to "Completed")
        row("XLangMapEntry", "verbLangMapUid" to verbs[1], "valueLangMap" to "Answered")
        assertEquals(verbs[1], io { db.verbDao.findByUrlId("http://adlnet.gov/answered") }!!.verbUid)

        fun shown(factory: androidx.paging.DataSource.Factory<Int, VerbDisplay>) =
            io { (factory.create() as LimitOffsetDataSource<VerbDisplay>).loadRange(0, 10) }.map { it.display }
        // Display names sort as Answered, Completed. findDisplayPagingSource leaves out the uids
        // it is given, while findDisplayPagingSourceByUids keeps only the given ones, and the
        // hidden verb is absent.
        assertEquals(listOf("Answered", "Completed"), shown(db.verbDao.findDisplayPagingSource(emptyList())))
        assertEquals(listOf("Answered"), shown(db.verbDao.findDisplayPagingSource(listOf(verbs[0]))))
        assertEquals(listOf("Completed"), shown(db.verbDao.findDisplayPagingSourceByUids(listOf(verbs[0], verbs[2]))))
    }

    @Test
    fun adminAccountIsAddedOnlyWhileThereIsNoneAndSystemAccountIsFoundByNode() {
        io { db.personDao.initializeAdminAccount() }
        // The second call adds nothing: exactly one Person row, the admin, exists afterwards.
        io { db.personDao.initializeAdminAccount() }
        val admin = io { db.personDao.findByUsername("admin") }!!
        assertTrue(admin.admin)
        assertEquals(listOf(admin.personUid), longs("SELECT personUid FROM Person"))

        row("Person", "personUid" to 77, "personType" to 1, "firstNames" to "Node")
        row("Person", "personUid" to 78, "personType" to 0)
        // Uid 77 has personType 1 and is found as the system account. Uid 78 has personType 0 and
        // gives null.
        assertEquals("Node", io { db.personDao.findSystemAccount(77) }!!.firstNames)
        assertNull(io { db.personDao.findSystemAccount(78) })
    }

    @Test
    fun rolesGivePermissionsThroughTheEntityRolesOfAGroup() {
        // roleDao is taken from UmAppDatabase_Impl, so this cast needs db to be that class.
        val roleDao = (db as UmAppDatabase_Impl).roleDao
        val role = Role().apply { roleName = "Teacher"; rolePermissions = 4 }
        // The new uid is written back, so the later updateListAsync changes this same row.
        role.roleUid = io { roleDao.insertAsync(role) }
        val teacher = person("tess", "Tess")
        row("PersonGroupMember", "groupMemberPersonUid" to teacher, "groupMemberGroupUid" to 70)
        io { db.entityRoleDao.insertListAsync(listOf(EntityRole().apply { erGroupUid = 70; erRoleUid = role.roleUid; erActive = true })) }
        // The teacher holds bit 4 through group 70's active EntityRole for the role, but not bit
        // 8.
        assertTrue(io { db.entityRoleDao.userHasTableLevelPermission(teacher, 4) })
        assertFalse(io { db.entityRoleDao.userHasTableLevelPermission(teacher, 8) })

        io { roleDao.updateListAsync(listOf(role.apply { rolePermissions = 8 })) }
        // After the role's permissions change to 8, the same check for 8 passes, so the role is
        // read at check time.
        assertTrue(io { db.entityRoleDao.userHasTableLevelPermission(teacher, 8) })
    }
}
