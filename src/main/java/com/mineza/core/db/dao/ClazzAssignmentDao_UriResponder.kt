/*
 * Answers HTTP GET and POST requests routed to this DAO on an embedded NanoHTTPD server. Each
 * handler takes the function name from the last path segment and reads the DI container, DAO
 * provider and database type token from the route's init parameters. It then builds a
 * NanoHttpdCall so Kodein lookups are scoped to this request, and resolves the database and its
 * DAO. Both handlers then answer every request with 404 Not Found and an empty plain-text body.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall
import com.mineza.door.AbstractUriResponder
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

class ClazzAssignmentDao_UriResponder: AbstractUriResponder() {

    override fun get(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response {
        // A URI ending in "/findByUidAsync" yields "findByUidAsync"; with no slash the whole URI
        // is returned.
        val fnName = _session.uri.substringAfterLast('/')
        // Indexes 0, 1 and 2 must match the order the route registered its init parameters; a
        // mismatch fails the cast to the requested class.
        val _di = _uriResource.initParameter(0, DI::class.java)
        // Generic arguments are erased at runtime, so this cast only checks the raw type and a
        // provider for a different DAO would fail later, on use.
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzAssignmentDao>
        val _daoDb = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _uriRequest = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database binding, tag 2 the repository binding
        val _db: RoomDatabase by _di.on(_uriRequest).Instance(_daoDb, tag = 1)
        val _repo: RoomDatabase by _di.on(_uriRequest).Instance(_daoDb, tag = 2)
        // Reading _db here triggers the lazy Kodein lookup bound to this request.
        val dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Follows the same resolution steps as get, with the same response.
     */
    override fun post(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response {
        val fnName = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzAssignmentDao>
        val _daoDb = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _uriRequest = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database binding, tag 2 the repository binding
        val _db: RoomDatabase by _di.on(_uriRequest).Instance(_daoDb, tag = 1)
        val _repo: RoomDatabase by _di.on(_uriRequest).Instance(_daoDb, tag = 2)
        val dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

}
