/*
 * Serves GET and POST on the role DAO route through NanoHTTPD. Each handler reads its DI
 * container, DAO provider and context type token from the route's init parameters, scopes DI to
 * the current call, and resolves two databases by tag. It then takes a RoleDao from the tag 1
 * database. The path is read but never used to choose an action, so both handlers reply 404 with
 * an empty plain-text body.
 */
package com.mineza.core.db.dao

import com.google.gson.Gson
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabase
import com.mineza.door.AbstractUriResponder
import com.mineza.door.NanoHttpdCall
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

class RoleDao_UriResponder(): AbstractUriResponder() {

    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val path = _session.uri
        // For example, a URI "/RoleDao/findAll" gives "findAll".
        val lastPathSeg = path.substringAfterLast('/')
        // Init parameters must be registered in the order DI, DAO provider, type token. Each cast
        // below checks only the raw class.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<DoorDatabase, RoleDao>
        val _contextType = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<DoorDatabase>
        val _requestAccessor = NanoHttpdCall(_uriResource, _urlParams, _session)
        // The DI context carries this request's call, so the database is looked up for the calling
        // request.
        val _db: DoorDatabase by _di.on(_requestAccessor).Instance(_contextType, tag = 1)
        // Tag 2 selects a separate binding of the same database type than tag 1 above.
        val _repo: DoorDatabase by _di.on(_requestAccessor).Instance(_contextType, tag = 2)
        // Reading _db here triggers its delegated lookup in the request-bound DI context.
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // Returns the same reply whatever the path or its last segment.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Same steps and NOT_FOUND reply as get.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val path = _session.uri
        val lastPathSeg = path.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<DoorDatabase, RoleDao>
        val _contextType = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<DoorDatabase>
        val _requestAccessor = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: DoorDatabase by _di.on(_requestAccessor).Instance(_contextType, tag = 1)
        val _repo: DoorDatabase by _di.on(_requestAccessor).Instance(_contextType, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }
}
