/*
 * Sends real HTTP requests on loopback to the DAO routes of the embedded server. request returns
 * status, content type and body, and reads the error stream when the status is 400 or above. serve
 * mounts a DAO on this test's own server and returns a base URL that already includes the DAO
 * name. One test boots MainActivity, questions the program's server on its fixed port and checks
 * that the server stops once the activity is gone. The other test checks the JSON, 204 and 404
 * answers of a school route.
 */
package com.mineza.core.db.dao

import android.content.Context
import androidx.paging.DataSource
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.R
import com.google.gson.Gson
import com.mineza.core.db.UmAppDatabase
import com.mineza.door.DoorDaoProvider
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation
import com.mineza.port.android.view.MainActivity
import mapping.UriMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton
import org.kodein.type.erased
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The DAO routes of the embedded HTTP server, asked over HTTP on loopback (the host of the settings).
 */
@RunWith(RobolectricTestRunner::class)
class UriResponderTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private val host = context.getString(R.string.server_host)

    /**
     * allowMainThreadQueries lets Room run its queries on the test thread that sends the requests.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, UmAppDatabase::class.java).allowMainThreadQueries().build()

    /**
     * Port 0; serve reads the real port from listeningPort after start.
     */
    private val server = UriMapper(host, 0)

    @After
    fun stop() {
        server.stop()
        db.close()
    }

    /** Status, content type and body of a request. */
    private fun request(method: String, url: String): Triple<Int, String?, String> {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        val status = connection.responseCode
        // A 204 or a missing error stream yields "", so an absent body and an empty body compare
        // the same way.
        val body = (if (status < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.readText() ?: ""
        return Triple(status, connection.contentType, body)
    }

    /** Serves one DAO route of this test's server with [dao]. */
    private fun <D> serve(daoName: String, responder: Class<*>, dao: D): String {
        // The database under tag 1 and a Gson are what the responder resolves from this container.
        val di = DI {
            bind<UmAppDatabase>(tag = 1) with singleton { db }
            bind<Gson>() with singleton { Gson() }
        }
        // The provider always returns the test's dao, whatever database it is handed.
        server.addMapping("/UmAppDatabase/$daoName/.*", responder, di, DoorDaoProvider { _: UmAppDatabase -> dao },
            erased(UmAppDatabase::class))
        server.start()
        // Unlike the repository test, this URL includes the DAO name, so callers append only the
        // function and its query.
        return "http://$host:${server.listeningPort}/UmAppDatabase/$daoName/"
    }

    @Test
    fun programServesDaoRoutesOnLoopbackUntilDestroyed() {
        val url = "http://$host:${context.resources.getInteger(R.integer.server_port)}/UmAppDatabase/"
        // use closes the controller at the end of the block, which destroys the activity and must
        // stop the server.
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            controller.setup()
            // CommentsDao serves no function: its responder resolves the database of the program, then 404
            assertEquals(Triple(404, "text/plain", ""), request("GET", url + "CommentsDao/findByUidAsync?uid=1"))
            // A POST to a function that is not served gets the same empty 404 as the GET above.
            assertEquals(Triple(404, "text/plain", ""), request("POST", url + "LanguageDao/insert"))
            // A path with no route
            assertEquals(404, request("GET", url + "NoSuchDao/x").first)
        }
        // After the activity is gone the port refuses connections, so reaching the fail call means
        // the server is still running.
        try {
            request("GET", url + "CommentsDao/findByUidAsync")
            fail("the server still answers after the activity is destroyed")
        } catch (expected: ConnectException) {
        }
    }

    @Test
    fun schoolFoundByCodeIsJsonAndUnknownCodeIsNoContent() {
        val school = School().apply { schoolUid = 42; schoolName = "Hill School" }
        val url = serve("SchoolDao", SchoolDao_UriResponder::class.java, object : SchoolDao() {
            override suspend fun findBySchoolCode(code: String) = school.takeIf { code == "ABC" }
            override fun findPagedWithSearch(searchBit: String, personUid: Long, permission: Long, sortOrder: Int): DataSource.Factory<Int, SchoolWithMemberCountAndLocation> = TODO()
            override suspend fun findBySchoolCodeFromWeb(code: String): School? = TODO()
            override suspend fun findByUidAsync(schoolUid: Long): School? = TODO()
            override suspend fun findByUidWithHolidayCalendarAsync(uid: Long): SchoolWithHolidayCalendar? = TODO()
            override suspend fun personHasPermissionWithSchool(accountPersonUid: Long, schoolUid: Long, permission: Long): Boolean = TODO()
            override suspend fun replicatePendingAsync() = TODO()
            override suspend fun updateNodeIdAsync(newNodeId: Long) = TODO()
            override suspend fun updateAsync(entity: School): Int = TODO()
        })

        val (status, type, body) = request("GET", url + "findBySchoolCodeFromWeb?code=ABC")
        // A found row is returned as 200 with application/json.
        assertEquals(200 to "application/json", status to type)
        assertEquals(42L, Gson().fromJson(body, School::class.java).schoolUid)
        // An unknown code gives 204 as text/plain with an empty body.
        assertEquals(Triple(204, "text/plain", ""), request("GET", url + "findBySchoolCodeFromWeb?code=XYZ"))
        // Asking for findBySchoolCode by name gives 404; the code is answered only under
        // findBySchoolCodeFromWeb.
        assertEquals(404, request("GET", url + "findBySchoolCode?code=ABC").first)
    }
}
