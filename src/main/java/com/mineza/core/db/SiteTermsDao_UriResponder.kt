/*
 * Answers HTTP GET and POST requests for SiteTermsDao inside a NanoHTTPD router. Each handler
 * reads the DI container, DAO provider and database type token from the route's init parameters,
 * builds a per-request call object, resolves the database through Kodein and gets the DAO from it.
 * Every request then gets a 404 with an empty plain-text body, whatever the path.
 */
package com.mineza.core.db

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.mineza.door.AbstractUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.Response.Status
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

/**
 * get and post repeat the same setup, so any change to the route's init parameters has to be made
 * in both.
 */
class SiteTermsDao_UriResponder : AbstractUriResponder() {
  override fun get(_uriResource: UriResource, _urlParams: MutableMap<String, String>,
      _session: IHTTPSession): Response {
    // Drops everything up to and including the first slash, so "/a/b" gives "a/b". A URI with no
    // slash is kept whole.
    val _path = _session.uri.substringAfter('/')
    // The indexes follow the order the route was registered with: DI at 0, DAO provider at 1 and
    // type token at 2. The casts are unchecked, so a wrong registration fails only when the value
    // is used.
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
        as DoorDaoProvider<RoomDatabase, SiteTermsDao>
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    // Wraps the router objects so that on(_call) can scope Kodein lookups to this request.
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // Tag 1 selects the database, tag 2 the repository
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
    // Reading _db here triggers its lazy Kodein lookup, so a missing binding for tag 1 fails at
    // this line.
    val _dao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    // No DAO function is served over HTTP, so every request is answered with 404
    return newFixedLengthResponse(Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
  }

  override fun post(_uriResource: UriResource, _urlParams: MutableMap<String, String>,
      _session: IHTTPSession): Response {
    val _path = _session.uri.substringAfter('/')
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
        as DoorDaoProvider<RoomDatabase, SiteTermsDao>
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // Tag 1 selects the database, tag 2 the repository
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
    // The DAO is built on the database bound to tag 1, not on the repository bound to tag 2.
    val _dao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    // No DAO function is served over HTTP, so every request is answered with 404
    return newFixedLengthResponse(Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
  }
}
