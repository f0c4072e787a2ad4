/*
 * Answers HTTP GET and POST requests routed to ScopedGrantDao through NanoHTTPD. Both handlers
 * read three init parameters from the route in a fixed order: the DI container at index 0, the DAO
 * provider at index 1 and the database type token at index 2. Each then builds a NanoHttpdCall
 * scope for the request, resolves the database in that scope and asks the provider for the DAO.
 * The when on the request URI has only an else branch, so every request gets a NOT_FOUND response
 * in plain-text type.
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

class ScopedGrantDao_UriResponder: AbstractUriResponder() {

    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _requestUri = _session.uri
        val _endpoint = _requestUri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        // These casts are unchecked. The route must have been registered with a DoorDaoProvider
        // for ScopedGrantDao at index 1 and a TypeToken of RoomDatabase at index 2. Otherwise the
        // wrong type only shows up later, when the value is used.
        val _daoProvider: DoorDaoProvider<RoomDatabase, ScopedGrantDao> = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ScopedGrantDao>
        val _dbType: TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _endpointScope = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Database (tag 1) and repository (tag 2) are resolved in the scope of this request
        val _db: RoomDatabase by _di.on(_endpointScope).Instance(_dbType, tag = 1)
        val _repo: RoomDatabase by _di.on(_endpointScope).Instance(_dbType, tag = 2)
        // _db is a Kodein by-delegate, so the tag 1 lookup in the request scope runs here, when
        // getDao first reads it.
        val _dao = _daoProvider.getDao(_db)
        // Matching is done on the full request URI, not on _endpoint. With no named branches,
        // every path falls through to else.
        return when(_requestUri){

            else -> {
                val _gson: Gson by _di.instance()
                NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
            }
        }
    }

    /**
     * post repeats the resolution steps of get in the same order and answers in the same way.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _requestUri = _session.uri
        val _endpoint = _requestUri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider: DoorDaoProvider<RoomDatabase, ScopedGrantDao> = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ScopedGrantDao>
        val _dbType: TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _endpointScope = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Database (tag 1) and repository (tag 2) are resolved in the scope of this request
        val _db: RoomDatabase by _di.on(_endpointScope).Instance(_dbType, tag = 1)
        val _repo: RoomDatabase by _di.on(_endpointScope).Instance(_dbType, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        return when(_requestUri){

            else -> {
                val _gson: Gson by _di.instance()
                NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
            }
        }
    }

}
