/*
 * Serves HTTP requests for school lookups through a NanoHTTPD router. A GET whose last path
 * segment names a query becomes a SchoolDao call with a JSON reply. Each handler reads the DI
 * container, DAO provider and database type token from the route's init parameters at positions 0,
 * 1 and 2. It then resolves the database through DI, scoped to the current call, and gets the DAO
 * from that database. get dispatches on the final path segment to findBySchoolCodeResponse, which
 * runs the suspend query while blocking the server thread.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.mineza.door.AbstractUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD
import kotlinx.coroutines.runBlocking
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

class SchoolDao_UriResponder : AbstractUriResponder() {

    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: IHTTPSession): NanoHTTPD.Response  {
        val path = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _doorDaoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, SchoolDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _context = NanoHttpdCall(_uriResource, _urlParams, _session)

        // These are delegated properties resolved through DI scoped to this call, and tag 1 versus
        // tag 2 picks two separate bindings of the same database type.
        val _db: RoomDatabase by _di.on(_context).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_context).Instance(_typeToken, tag = 2)
        val _dao = _doorDaoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        // Every POST ends here with 404 and an empty plain-text body, whatever the path.
        return newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: IHTTPSession): NanoHTTPD.Response  {
        // Only the text after the last slash selects an endpoint, so any prefix before
        // findBySchoolCodeFromWeb matches alike.
        val path = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _doorDaoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, SchoolDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _context = NanoHttpdCall(_uriResource, _urlParams, _session)

        val _db: RoomDatabase by _di.on(_context).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_context).Instance(_typeToken, tag = 2)
        val _dao = _doorDaoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        
        return if(path == "findBySchoolCodeFromWeb") {
            findBySchoolCodeResponse(_uriResource, _urlParams, _session, _dao, _gson)
        } else {
            // Any other final segment yields 404 with an empty body.
            newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    fun findBySchoolCodeResponse(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: IHTTPSession,
        _dao: SchoolDao, _gson: Gson): NanoHTTPD.Response {
        // Takes the first value of the code query parameter; when it is absent, the lookup runs
        // with an empty string instead of failing.
        val code = _session.parameters["code"]?.get(0) ?: ""
        // runBlocking holds the request thread until the suspend query finishes; a found school
        // becomes 200 with its Gson JSON, and a null result becomes 204 with an empty body.
        return runBlocking {
            _dao.findBySchoolCode(code)
        }?.let { newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
            _gson.toJson(it)) } ?: newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

}
