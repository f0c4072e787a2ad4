/*
 * Answers HTTP GET and POST requests for this DAO through a NanoHTTPD router. Each handler takes
 * the function name from the request path. It reads the DI container, the DAO provider and the
 * database type token from the route's init parameters. It wraps the request in a NanoHttpdCall
 * that scopes the Kodein lookups for the database and repository, and gets a DAO from the
 * provider. The handler then dispatches on the function name. Because each when has only an else
 * branch, every request receives a 404 with a plain-text empty body.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.mineza.door.AbstractUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

class ContentEntryParentChildJoinDao_UriResponder() : AbstractUriResponder(){

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun get(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response {
        // The function name is the text after the last '/' of _session.uri, so "a/b/insert" gives
        // "insert". A value with no '/' is used whole.
        val _fnName = _session.uri.substringAfterLast('/')
        // Init parameters are read by position: 0 is the DI container, 1 the DAO provider and 2
        // the type token, so this order must match how the route was registered.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
            as DoorDaoProvider<RoomDatabase, ContentEntryParentChildJoinDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tags 1 and 2 pick the database and the repository for this call's scope, both typed
        // through _typeToken as RoomDatabase.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        // Reading _db here makes its delegated lookup run before the response is built.
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        // This DAO serves no functions over HTTP, so every request is answered with 404
        return when(_fnName) {
            else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun post(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response {
        // Same setup as get, so POST requests also end in a 404 because no function name is
        // matched.
        val _fnName = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
            as DoorDaoProvider<RoomDatabase, ContentEntryParentChildJoinDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        return when(_fnName) {
            else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

}
