package com.mineza.core.db.dao

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Room
import app.R
import com.google.gson.Gson
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.UmAppDatabase_Repo
import com.mineza.door.DoorDaoProvider
import com.mineza.door.RepositoryConfig
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.ClazzWithSchool
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryButtonModel
import com.mineza.lib.db.entities.ContentEntryContentJobItemParams
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import com.mineza.lib.db.entities.ContentJobItemProgressAndStatus
import com.mineza.lib.db.entities.DistinctCategorySchema
import com.mineza.lib.db.entities.DownloadJobSizeInfo
import com.mineza.lib.db.entities.LangUidAndName
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonParentJoin
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation
import com.mineza.lib.db.entities.UidAndLabel
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.json.GsonSerializer
import io.ktor.client.features.json.JsonFeature
import kotlinx.coroutines.runBlocking
import mapping.UriMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton
import org.kodein.type.erased
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The repository's look-ups "from web", asked of the embedded HTTP server on loopback (the host of the
 * settings). The DAOs here have no _Impl yet, so the server answers from a DAO that knows one row.
 */
@RunWith(RobolectricTestRunner::class)
class RepoLookupFromWebTest {

    /**
     * The Robolectric application supplies the host string from resources and the Context that
     * Room and RepositoryConfig need.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The database is in memory and is passed as both database arguments of the repository and
     * bound into the server's DI container; the anonymous DAOs never query it.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, UmAppDatabase::class.java).build()

    /**
     * The server is created with port 0, so serve reads the real port back from listeningPort
     * after start instead of using the program's configured port.
     */
    private val server = UriMapper(context.getString(R.string.server_host), 0)

    /**
     * The client decodes with GsonSerializer, and serve binds a plain Gson for the server, so JSON
     * bodies map straight onto the entity classes on both ends.
     */
    private val httpClient = HttpClient(OkHttp) { install(JsonFeature) { serializer = GsonSerializer() } }

    @After
    fun stop() {
        httpClient.close()
        server.stop()
        db.close()
    }

    /** Serves the route of one DAO with [dao]; the endpoint of the repository that asks it. */
    private fun <D> serve(daoName: String, responder: Class<*>, dao: D): String {
        // Each call builds a fresh container holding the database under tag 1 and a Gson; the
        // responder class resolves what it needs from it.
        val di = DI {
            bind<UmAppDatabase>(tag = 1) with singleton { db }
            bind<Gson>() with singleton { Gson() }
        }
        // Every function under /UmAppDatabase/<daoName>/ goes to the responder class. The provider
        // ignores the database it is handed and always returns the test's dao, so every served
        // answer comes from the anonymous subclass.
        server.addMapping("/UmAppDatabase/$daoName/.*", responder, di, DoorDaoProvider { _: UmAppDatabase -> dao },
            erased(UmAppDatabase::class))
        // The route is added before start so it already exists when the first request arrives, and
        // listeningPort is only read after start.
        server.start()
        // The endpoint stops at /UmAppDatabase/ with no DAO name, which is the base that both
        // RepositoryConfig and each _Repo are given.
        return "http://${context.getString(R.string.server_host)}:${server.listeningPort}/UmAppDatabase/"
    }

    /**
     * The endpoint must come from serve, so repo is called only after the server is listening on
     * its chosen port; the database goes in twice and the config shares the test's client.
     */
    private fun repo(endpoint: String) = UmAppDatabase_Repo(db, db, RepositoryConfig(context, endpoint, 7L, httpClient))

    @Test
    fun schoolByCodeFromWebIsTheServersSchoolOrNull() {
        // Only findBySchoolCode answers: "ABC" gives a school with uid 42, and takeIf turns every
        // other code into null. Any other member throws NotImplementedError, including
        // findBySchoolCodeFromWeb itself, so the served answer can only come from the plain
        // look-up.
        val dao = object : SchoolDao() {
            override suspend fun findBySchoolCode(code: String) = School().apply { schoolUid = 42 }.takeIf { code == "ABC" }
            override fun findPagedWithSearch(searchBit: String, personUid: Long, permission: Long, sortOrder: Int): DataSource.Factory<Int, SchoolWithMemberCountAndLocation> = TODO()
            override suspend fun findBySchoolCodeFromWeb(code: String): School? = TODO()
            override suspend fun findByUidAsync(schoolUid: Long): School? = TODO()
            override suspend fun findByUidWithHolidayCalendarAsync(uid: Long): SchoolWithHolidayCalendar? = TODO()
            override suspend fun personHasPermissionWithSchool(accountPersonUid: Long, schoolUid: Long, permission: Long): Boolean = TODO()
            override suspend fun replicatePendingAsync() = TODO()
            override suspend fun updateNodeIdAsync(newNodeId: Long) = TODO()
            override suspend fun updateAsync(entity: School): Int = TODO()
        }
        val endpoint = serve("SchoolDao", SchoolDao_UriResponder::class.java, dao)
        // The repository DAO gets the served dao as its local DAO together with the same client,
        // the 7L given to the config, and the endpoint.
        val schoolDao = SchoolDao_Repo(db, repo(endpoint), dao, httpClient, 7L, endpoint)

        // "ABC" makes the server return uid 42, which is decoded back into a School. "XYZ" fails
        // takeIf, so the server has nothing to return and the repository yields null.
        assertEquals(42L, runBlocking { schoolDao.findBySchoolCodeFromWeb("ABC") }!!.schoolUid)
        assertNull(runBlocking { schoolDao.findBySchoolCodeFromWeb("XYZ") })
    }

    @Test
    fun clazzByCodeFromWebIsTheServersClazzOrNull() {
        // Code "M1" gives uid 9 named "Maths"; both fields are set so the test can check more than
        // the key after the JSON round trip.
        val dao = object : ClazzDao() {
            override suspend fun findByClazzCode(code: String) = Clazz().apply { clazzUid = 9; clazzName = "Maths" }.takeIf { code == "M1" }
            override suspend fun insertList(entityList: List<Clazz>) = TODO()
            override suspend fun updateList(entityList: List<Clazz>) = TODO()
            override suspend fun findByClazzCodeFromWeb(code: String): Clazz? = TODO()
            override suspend fun findByUidAsync(uid: Long): Clazz? = TODO()
            override suspend fun findByUidWithHolidayCalendarAsync(uid: Long): ClazzWithHolidayCalendarAndSchool? = TODO()
            override fun findAllClazzWithHolidayCalendar(filterUid: Long): List<ClazzWithHolidayCalendarAndSchool> = TODO()
            override fun findClazzListProviderBySearch(searchQuery: String, accountPersonUid: Long, excludeSelectedClazzList: List<Long>, excludeSchoolUid: Long, sortOrder: Int, filter: Int, currentTime: Long, permission: Long, selectedSchool: Long): DataSource.Factory<Int, ClazzWithListDisplayDetails> = TODO()
            override suspend fun getClassNamesFromListOfIds(ids: List<Long>): List<UidAndLabel> = TODO()
            override fun getClazzWithDisplayDetailsLive(clazzUid: Long, currentTime: Long): LiveData<ClazzWithDisplayDetails?> = TODO()
            override suspend fun getClazzWithSchool(clazzUid: Long): ClazzWithSchool? = TODO()
            override suspend fun personHasPermissionWithClazz(accountPersonUid: Long, clazzUid: Long, permission: Long): Boolean = TODO()
            override suspend fun markAllChanged() = TODO()
            override suspend fun replaceNodeId(newNodeId: Long) = TODO()
            override suspend fun updateAsync(entity: Clazz): Int = TODO()
            override suspend fun updateLocalChangeTime(clazzUid: Long, timeChanged: Long) = TODO()
            override suspend fun updateSchoolUid(clazzUid: Long, schoolUid: Long) = TODO()
        }
        val endpoint = serve("ClazzDao", ClazzDao_UriResponder::class.java, dao)
        val clazzDao = ClazzDao_Repo(db, repo(endpoint), dao, httpClient, 7L, endpoint)

        val clazz = runBlocking { clazzDao.findByClazzCodeFromWeb("M1") }!!
        // Comparing a pair checks uid and name in one assertion: 9 to "Maths".
        assertEquals(9L to "Maths", clazz.clazzUid to clazz.clazzName)
        assertNull(runBlocking { clazzDao.findByClazzCodeFromWeb("none") })
    }

    @Test
    fun parentJoinByUidFromWebIsTheServersJoinOrNull() {
        // The answer has a nested Person, so this test checks that a child object survives the
        // server's JSON and the client's decoding.
        val dao = object : PersonParentJoinDao() {
            override suspend fun findByUidWithMinorAsync(uid: Long) = PersonParentJoinWithMinorPerson().apply {
                // Only uid 3 matches; the call with 4 below fails takeIf and must come back as
                // null.
                ppjUid = 3; minorPerson = Person().apply { firstNames = "Ann" } }.takeIf { uid == 3L }
            override suspend fun findByMinorPersonUid(minorPersonUid: Long): List<PersonParentJoin> = TODO()
            override suspend fun findByMinorPersonUidWhereParentNotEnrolledInClazz(minorPersonUid: Long, clazzUidFilter: Long): List<ParentEnrolmentRequired> = TODO()
            override suspend fun findByUidWithMinorAsyncFromWeb(uid: Long): PersonParentJoinWithMinorPerson? = TODO()
            override suspend fun deleteAll() = TODO()
            override suspend fun updateNodeId(newNodeId: Long) = TODO()
            override suspend fun updateAsync(personParentJoin: PersonParentJoin) = TODO()
        }
        val endpoint = serve("PersonParentJoinDao", PersonParentJoinDao_UriResponder::class.java, dao)
        val joinDao = PersonParentJoinDao_Repo(db, repo(endpoint), dao, httpClient, 7L, endpoint)

        val join = runBlocking { joinDao.findByUidWithMinorAsyncFromWeb(3) }!!
        // The !! on minorPerson makes the test fail with a NullPointerException if the nested
        // Person was dropped on the way back.
        assertEquals(3L to "Ann", join.ppjUid to join.minorPerson!!.firstNames)
        assertNull(runBlocking { joinDao.findByUidWithMinorAsyncFromWeb(4) })
    }

    @Test
    fun contentEntryListsAndDownloadSizeFromWebAreTheServersOrNull() {
        // Two list look-ups return as many empty rows as parentUid asks for, and the download size
        // is non-null only for entry 1.
        val dao = object : ContentEntryDao() {
            // MutableList(n) builds n default rows, so the list's length carries the argument:
            // parentUid 2 gives two rows.
            override suspend fun findDistinctCategories(parentUid: Long) = MutableList(parentUid.toInt()) { DistinctCategorySchema() }
            override suspend fun findLanguageNames(parentUid: Long) = MutableList(parentUid.toInt()) { LangUidAndName() }
            override suspend fun getDownloadSizeInfo(contentEntryUid: Long) = DownloadJobSizeInfo().takeIf { contentEntryUid == 1L }
            override suspend fun findJobProgressAndStatus(contentEntryUid: Long): ContentJobItemProgressAndStatus? = TODO()
            override suspend fun countChildren(contentEntryUid: Long): Int = TODO()
            override suspend fun updateVisibility(toggleVisibility: Boolean, selectedItem: List<Long>, changedTime: Long) = TODO()
            override suspend fun updateEntry(entity: ContentEntry): Int = TODO()
            override fun updateHiddenStatus(contentEntryUid: Long, hidden: Boolean, changedTime: Long) = TODO()
            override suspend fun getButtonModel(contentEntryUid: Long, platformDownloadEnabled: Boolean): ContentEntryButtonModel? = TODO()
            override suspend fun findBySourceUrl(sourceUrl: String): ContentEntry? = TODO()
            override fun getEntryByUid(entryUid: Long): ContentEntry? = TODO()
            override suspend fun findEntryByUid(entryUid: Long): ContentEntry? = TODO()
            override suspend fun findWithLanguageByUid(uid: Long): ContentEntryWithLanguage? = TODO()
            override suspend fun findWithMostRecentContainer(entryUuid: Long): ContentEntryWithMostRecentContainer? = TODO()
            override suspend fun findWithLanguageByUuid(entryUuid: Long): ContentEntryWithLanguage? = TODO()
            override suspend fun getEntryTitle(contentEntryUid: Long): String? = TODO()
            override suspend fun findLanguages(parentUid: Long): MutableList<Language> = TODO()
            override fun findChildrenPaged(parentUid: Long, langParam: Long, categoryParam0: Long, personUid: Long, showHidden: Boolean, onlyFolder: Boolean, sortOrder: Int): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> = TODO()
            override fun findClazzEntriesPaged(clazzUid: Long, personUid: Long, showHidden: Boolean, sortOrder: Int): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> = TODO()
            override suspend fun findEntryByParent(parentUid: Long): ContentEntry? = TODO()
            override suspend fun findLabelsByUids(contentEntryUids: MutableList<Long>): MutableList<UidAndLabel> = TODO()
            override fun getUidByObjectId(objectId: String): Long = TODO()
            override suspend fun findChildItemParams(parentUid: Long, limit: Int, offset: Int): MutableList<ContentEntryContentJobItemParams> = TODO()
            override suspend fun isContentDownloaded(contentEntryUid: Long): Boolean = TODO()
            override suspend fun hasPermission(accountPersonUid: Long, contentEntryUid: Long, permission: Long): Boolean = TODO()
            override suspend fun deleteAll() = TODO()
            override suspend fun updateNodeId(newNodeId: Long) = TODO()
        }
        val endpoint = serve("ContentEntryDao", ContentEntryDao_UriResponder::class.java, dao)
        val contentEntryDao = ContentEntryDao_Repo(db, repo(endpoint), dao, httpClient, 7L, endpoint)

        // Lengths 2 and 3 show that each argument reached the served DAO and that every row came
        // back; an empty list would not tell the two apart.
        assertEquals(2, runBlocking { contentEntryDao.findDistinctCategories(2) }.size)
        assertEquals(3, runBlocking { contentEntryDao.findLanguageNames(3) }.size)
        // Entry 1 passes takeIf and comes back as a non-null DownloadJobSizeInfo; entry 2 comes
        // back as null.
        assertNotNull(runBlocking { contentEntryDao.getDownloadSizeInfo(1) })
        assertNull(runBlocking { contentEntryDao.getDownloadSizeInfo(2) })
    }
}
