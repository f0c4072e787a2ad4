/*
 * Serves NanoHTTPD router requests for CommentsDao. Both get and post read three init parameters
 * from the route's UriResource in a fixed order: a DI container, a DoorDaoProvider and a TypeToken
 * for the database. They wrap the request in a NanoHttpdCall, bind database instances from DI
 * scoped to that call, and obtain the DAO from the provider. Both then answer 404 with an empty
 * plain-text body, whatever the path.
 */
package com.mineza.core.db.dao

import com.google.gson.Gson

import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabase
import com.mineza.door.AbstractUriResponder
import com.mineza.door.NanoHttpdCall

import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on

import org.kodein.type.TypeToken

class CommentsDao_UriResponder: AbstractUriResponder() {
    override fun get(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession): Response {
        // For a URI such as "/CommentsDao/insertAsync" this yields "insertAsync".
        val _lastPathSegment = _session.uri.substringAfterLast('/')
        // Indexes 0, 1 and 2 must match the order in which the route's init parameters were
        // supplied, or the class lookups fail.
        val _di = _uriResource.initParameter(0, DI::class.java)
        @Suppress("UNCHECKED_CAST")
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<DoorDatabase, CommentsDao>
        @Suppress("UNCHECKED_CAST")
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<DoorDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tags 1 and 2 tell apart two bindings of the same database type. Because these use by
        // delegation, an instance is fetched only when the property is read.
        val _db: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        // Reading _db here is what makes DI resolve the tag 1 database for this call.
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        // Every GET returns NOT_FOUND, whatever the last path segment is.
        return newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    override fun post(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession): Response {
        val _lastPathSegment = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        @Suppress("UNCHECKED_CAST")
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<DoorDatabase, CommentsDao>
        @Suppress("UNCHECKED_CAST")
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<DoorDatabase>
        // The call object scopes the DI lookups below to this one request.
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        // Every POST likewise returns NOT_FOUND with an empty body.
        return newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }
}
