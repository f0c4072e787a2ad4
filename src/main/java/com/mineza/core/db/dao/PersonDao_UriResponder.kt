/*
 * Answers HTTP GET and POST requests that a NanoHTTPD router sends for the person DAO. Both
 * handlers take the same path: they read a DI container, a DAO provider and a database type token
 * from the route's init parameters and bind a per-request context. They then resolve the database,
 * look up the DAO from it and reply 404 with an empty plain-text body. The two methods are
 * identical, so keep them in step when changing either.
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

/**
 * Holds no state of its own; each call pulls what it needs from the route and DI.
 */
class PersonDao_UriResponder : AbstractUriResponder() {

    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // Takes the text after the last slash of the request path; for a path ending in /abc the
        // id is abc.
        val id = _session.uri.substringAfterLast('/')
        val di = _uriResource.initParameter(0, DI::class.java)
        // The route must register DI at index 0, the provider at 1 and the token at 2; these
        // generic casts are unchecked, so a wrong type fails only when it is used.
        val dbAccessor = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, PersonDao>
        val typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>


        // Wraps the route, URL parameters and session so that DI bindings scoped to the request
        // resolve per call.
        val uriResourceContext = NanoHttpdCall(_uriResource, _urlParams, _session)


        // Tag 1 selects the database, tag 2 the repository
        val _db by di.on(uriResourceContext).Instance(typeToken, 1)
        val _repo by di.on(uriResourceContext).Instance(typeToken, 2)
        // Reading _db forces its delegate to resolve the database here.
        val _dao = dbAccessor.getDao(_db)
        val _gson: Gson by di.instance()

        // This DAO serves no endpoints, so every request is answered with 404
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN, "")

    }

    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val id = _session.uri.substringAfterLast('/')
        val di = _uriResource.initParameter(0, DI::class.java)
        val dbAccessor = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, PersonDao>
        val typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>


        val uriResourceContext = NanoHttpdCall(_uriResource, _urlParams, _session)


        // Tag 1 selects the database, tag 2 the repository
        val _db by di.on(uriResourceContext).Instance(typeToken, 1)
        val _repo by di.on(uriResourceContext).Instance(typeToken, 2)
        val _dao = dbAccessor.getDao(_db)
        val _gson: Gson by di.instance()

        // This DAO serves no endpoints, so every request is answered with 404
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN, "")

    }
}
