/*
 * Serves HTTP routes for the verb DAO through NanoHTTPD. GET and POST share the same setup: they
 * read the last path segment, take a DI container, a DAO provider and a database type token from
 * the route's init parameters, and bind a database and a repository to the current call. The
 * provider then builds a DAO from that database, and Gson is resolved from the container. Both end
 * with 404 and an empty plain-text body for any request.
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

class VerbDao_UriResponder : AbstractUriResponder() {
  override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
    val _tmpId = _session.uri
    // A request to "/VerbDao/findByUrlId" yields "findByUrlId"; the value does not change the
    // response.
    val _ucId = _tmpId.substringAfterLast('/')
    // Positions 0 to 2 must match the order in which the route supplied its init parameters; the
    // casts to the generic provider and token types are unchecked.
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<DoorDatabase, VerbDao>
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<DoorDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // Tag 1 selects the database and tag 2 selects the repository under one type token, both
    // scoped to this call.
    val _db: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    val _dao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    // No DAO function is exposed over HTTP
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Mirrors get step for step and gives the same 404 for any request body.
   */
  override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
    val _tmpId = _session.uri
    val _ucId = _tmpId.substringAfterLast('/')
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<DoorDatabase, VerbDao>
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<DoorDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    val _db: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    val _dao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    // No DAO function is exposed over HTTP
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
  }
}
