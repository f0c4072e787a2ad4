/*
 * Answers HTTP GET and POST requests routed to the PersonPictureDao with 404 Not Found and an
 * empty plain-text body. Each handler reads its setup from the route's init parameters, wraps the
 * request in a NanoHttpdCall, and obtains database, repository, DAO and Gson instances through
 * Kodein bound to that call before returning the fixed response.
 */
package com.mineza.core.db.dao

import com.google.gson.Gson
import com.mineza.door.AbstractUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabase
import com.mineza.door.NanoHttpdCall
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

@Suppress("UNUSED_VARIABLE")
class PersonPictureDao_UriResponder: AbstractUriResponder()  {
    override fun get(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response {
        val pathSeg = _session.uri.substringAfterLast('/')
        // Init parameters are read by position: 0 must be the DI container, 1 the DAO provider and
        // 2 the database TypeToken, so route registration has to pass them in that order.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<DoorDatabase, PersonPictureDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<DoorDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)

        // Tag 1 selects the plain database and tag 2 the repository; both use the same TypeToken
        // and are resolved lazily through the by delegate.
        val _db: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        // No functions of this DAO are served over HTTP
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    override fun post(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response {
        // Setup mirrors get, so the route's init parameters must follow the same order here.
        val pathSeg = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<DoorDatabase, PersonPictureDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<DoorDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)

        val _db: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        // No functions of this DAO are served over HTTP
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

}
