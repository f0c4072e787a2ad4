/*
 * Serves HTTP requests for ContextXObjectStatementJoinDao through a NanoHTTPD router, with one
 * handler for GET and one for POST. Each handler reads a Kodein DI container, a DAO provider and a
 * database type token from the route's init parameters. It then wraps the request in a
 * NanoHttpdCall that scopes the DI lookups, and gets the DAO from the database bound in that
 * scope. Both handlers then reply 404 Not Found with an empty plain-text body.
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

@kotlin.jvm.JvmSuppressWildcards
class ContextXObjectStatementJoinDao_UriResponder : AbstractUriResponder()  {

    /**
     * Every GET ends in the same empty 404, but the setup above it still runs first. A failure
     * while reading parameters or creating the DAO therefore surfaces before any response is
     * built.
     */
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _uriResourceUri = _session.uri
        var remaining = _uriResourceUri

        remaining.substringAfterLast('/')

        // Parameters are read by position, so the route must supply the DI container at 0, the DAO
        // provider at 1 and the type token at 2.
        val _di = _uriResource.initParameter(0, DI::class.java)
        // The generic type arguments in this cast are not checked at runtime.
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase,
                ContextXObjectStatementJoinDao>
        val _dbProviderType = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _endpoint = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Kodein resolves this lazily in the scope of this call, with tag 1 picking one
        // RoomDatabase binding; tag 2 below picks another binding of the same type.
        val _db : RoomDatabase by _di.on(_endpoint).Instance(_dbProviderType, tag = 1)
        val _repo : RoomDatabase by _di.on(_endpoint).Instance(_dbProviderType, tag = 2)
        val _dao: ContextXObjectStatementJoinDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        // The status does not depend on the request, so this route never returns data.
        return NanoHTTPD.newFixedLengthResponse(
            NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN,"")
    }

    /**
     * POST repeats the GET steps exactly and also ends in an empty 404.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _uriResourceUri = _session.uri
        var remaining = _uriResourceUri

        remaining.substringAfterLast('/')

        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase,
                ContextXObjectStatementJoinDao>
        val _dbProviderType = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _endpoint = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db : RoomDatabase by _di.on(_endpoint).Instance(_dbProviderType, tag = 1)
        val _repo : RoomDatabase by _di.on(_endpoint).Instance(_dbProviderType, tag = 2)
        val _dao: ContextXObjectStatementJoinDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        return NanoHTTPD.newFixedLengthResponse(
            NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN,"")
    }

}
