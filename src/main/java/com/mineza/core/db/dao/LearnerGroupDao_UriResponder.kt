/*
 * Answers GET and POST requests for LearnerGroupDao routes under NanoHTTPD's router. Both handlers
 * take the same steps: read the route's init parameters by position, wrap the request in a
 * NanoHttpdCall so DI lookups are scoped to it, resolve the database and get the DAO for it, and
 * then answer with a plain-text 404.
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

class LearnerGroupDao_UriResponder: AbstractUriResponder() {

	
	override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
		// Keeps only the last path segment, e.g. "/a/b/c" gives "c".
		val _pathParam: String = _session.uri.substringAfterLast('/')
		// Init parameters are read by index: 0 is the DI container, 1 the DAO provider and 2 the
		// database type token, so the route must supply them in that order; the generic arguments
		// of the casts below are not checked at runtime.
		val _di = _uriResource.initParameter(0, DI::class.java)
		val _daoFn = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, LearnerGroupDao>
		val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
		val _context = NanoHttpdCall(_uriResource, _urlParams, _session)
		
		// Tag 1 selects the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_context).Instance(_typeToken, 1)
		val _repo: RoomDatabase by _di.on(_context).Instance(_typeToken, 2)
		
		// The delegated _db is resolved lazily, on this first access.
		val _dao: LearnerGroupDao = _daoFn.getDao(_db)
		val _gson: Gson by _di.instance()
		return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Mirrors get step for step, including the 404 answer.
	 */
	override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
		val _pathParam: String = _session.uri.substringAfterLast('/')
		val _di = _uriResource.initParameter(0, DI::class.java)
		val _daoFn = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, LearnerGroupDao>
		val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
		val _context = NanoHttpdCall(_uriResource, _urlParams, _session)
		
		// Tag 1 selects the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_context).Instance(_typeToken, 1)
		val _repo: RoomDatabase by _di.on(_context).Instance(_typeToken, 2)
		
		val _dao: LearnerGroupDao = _daoFn.getDao(_db)
		val _gson: Gson by _di.instance()
		return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
	}

}
