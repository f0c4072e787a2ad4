/*
 * Gives EntityRoleDao a GET and a POST endpoint on a NanoHTTPD router. Both read the same three
 * route init parameters and build a NanoHttpdCall from the request to scope DI lookups. Each
 * obtains the EntityRoleDao from the database resolved in that scope, then returns 404 with an
 * empty plain-text body whatever was requested.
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
class EntityRoleDao_UriResponder : AbstractUriResponder()  {

    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _uriResourceUri = _session.uri
        var remaining = _uriResourceUri

        remaining.substringAfterLast('/')

        val _di = _uriResource.initParameter(0, DI::class.java)
        // This unchecked generic cast assumes the provider at index 1 builds EntityRoleDao
        // instances; its type arguments are not verified at runtime.
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase,
                EntityRoleDao>
        val _dbProviderType = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _endpoint = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db : RoomDatabase by _di.on(_endpoint).Instance(_dbProviderType, tag = 1)
        val _repo : RoomDatabase by _di.on(_endpoint).Instance(_dbProviderType, tag = 2)
        // Reading _db here triggers its lazy DI lookup, so a tag 1 database binding must exist in
        // the call's context or this line throws.
        val _dao: EntityRoleDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        // No branch leads anywhere else, so callers of this route always receive 404.
        return NanoHTTPD.newFixedLengthResponse(
            NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN,"")
    }

    /**
     * Mirrors get step for step, including the final empty 404.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _uriResourceUri = _session.uri
        var remaining = _uriResourceUri

        remaining.substringAfterLast('/')

        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase,
                EntityRoleDao>
        val _dbProviderType = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _endpoint = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db : RoomDatabase by _di.on(_endpoint).Instance(_dbProviderType, tag = 1)
        val _repo : RoomDatabase by _di.on(_endpoint).Instance(_dbProviderType, tag = 2)
        val _dao: EntityRoleDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        return NanoHTTPD.newFixedLengthResponse(
            NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN,"")
    }

}
