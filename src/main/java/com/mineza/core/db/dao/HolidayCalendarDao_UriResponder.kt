/*
 * Answers HTTP GET and POST requests that NanoHTTPD routes to the holiday calendar DAO. Each
 * handler reads a DI container, a DAO provider and a type token from the route's init parameters.
 * It then builds a NanoHttpdCall context from the request and gets the database for that context
 * through DI. The provider turns that database into a DAO, and the handler replies with an empty
 * plain-text 404.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall
import com.mineza.door.AbstractUriResponder
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

class HolidayCalendarDao_UriResponder: AbstractUriResponder() {

    // The dependencies are resolved, but no DAO function is served, so every request gets a 404.
    override fun get(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response {
        val lastSegment = _session.uri.substringAfterLast('/')
        // Init parameters are read by position, so the route must be registered with the DI
        // container at index 0, the DAO provider at 1 and the type token at 2. The generic casts
        // on the next lines are unchecked, so a wrong element type fails only when the value is
        // used.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
            as DoorDaoProvider<RoomDatabase, HolidayCalendarDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Kodein's by-delegation is lazy. The database bound under tag 1 for this call's context
        // is looked up only when first read, which happens when the provider builds the DAO below.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val dao: HolidayCalendarDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        return NanoHTTPD.newFixedLengthResponse(
            NanoHTTPD.Response.Status
                .NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, ""
        )
    }

    // The dependencies are resolved, but no DAO function is served, so every request gets a 404.
    override fun post(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response {
        val lastSegment = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
            as DoorDaoProvider<RoomDatabase, HolidayCalendarDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val dao: HolidayCalendarDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        return NanoHTTPD.newFixedLengthResponse(
            NanoHTTPD.Response.Status
                .NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, ""
        )
    }
}
