/*
 * Answers GET and POST requests on a NanoHTTPD router route for the school member DAO. Both
 * handlers take the same steps. They read the DI container, DAO provider and database type token
 * from the route's init parameters, then bind the container to a NanoHttpdCall built from the
 * request. Next they resolve the database by tag and obtain the DAO from the provider. Finally
 * they reply with status NOT_FOUND and an empty plain-text body.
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

class SchoolMemberDao_UriResponder: AbstractUriResponder() {

    
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _pathParts = _session.uri.substringAfterLast('/')
        
        // The route must be registered with exactly these three init parameters in this order: DI
        // container, DAO provider, database type token. Otherwise the casts below do not match.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoFn = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, SchoolMemberDao>
        val _endpoint = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _context = NanoHttpdCall(_uriResource, _urlParams, _session)
        
        // Tags 1 and 2 select two bindings of the same database type. Binding the container to the
        // call context lets those bindings depend on the current request.
        val _db: RoomDatabase by _di.on(_context).Instance(_endpoint, tag = 1)
        val _repo: RoomDatabase by _di.on(_context).Instance(_endpoint, tag = 2)
        // Delegated properties resolve on first read, so the container looks up _db only here,
        // when it is passed to the provider.
        val _dao = _daoFn.getDao(_db) as SchoolMemberDao
        val _gson: Gson by _di.instance<Gson>()
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    
    /**
     * Mirrors get step for step, so any change to the parameter layout or the tags must be made in
     * both handlers.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _pathParts = _session.uri.substringAfterLast('/')
        
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoFn = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, SchoolMemberDao>
        val _endpoint = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _context = NanoHttpdCall(_uriResource, _urlParams, _session)
        
        val _db: RoomDatabase by _di.on(_context).Instance(_endpoint, tag = 1)
        val _repo: RoomDatabase by _di.on(_context).Instance(_endpoint, tag = 2)
        val _dao = _daoFn.getDao(_db) as SchoolMemberDao
        val _gson: Gson by _di.instance<Gson>()
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

}
