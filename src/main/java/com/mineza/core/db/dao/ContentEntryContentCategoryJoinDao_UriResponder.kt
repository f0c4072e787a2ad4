/*
 * Handles HTTP GET and POST requests for the join DAO through a NanoHTTPD router. Each handler
 * reads three init parameters from the route: the dependency injector at position 0, the DAO
 * provider at position 1 and the database type token at position 2. It then binds the injector to
 * the current call and resolves a database and a repository by tag. Next it asks the provider for
 * a DAO built on that database. Dispatch on the request path then falls through to its else
 * branch, so both methods answer NOT_FOUND with an empty plain-text body.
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

class ContentEntryContentCategoryJoinDao_UriResponder: AbstractUriResponder() 
{


    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: MutableMap<String, String>,
            _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response 
    {
        // Keeps only the text after the final slash, so a uri of /a/b/someCall yields someCall.
        val _requestUri = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        // The cast is unchecked because generic type arguments are erased at runtime, so it cannot
        // check the provider's database and DAO types here.
        val provider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, ContentEntryContentCategoryJoinDao>
        val typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _context = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database instance and tag 2 the repository instance. Because both are
        // delegated with by, Kodein resolves each lazily on first access.
        val _db: RoomDatabase by _di.on(_context).Instance(typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_context).Instance(typeToken, tag = 2)
        val dao = provider.getDao(_db)
        val _gson: Gson by _di.instance()
        // The when block has no branch other than else, so every GET reaches the NOT_FOUND
        // response whatever the path.
        when {
            else -> {
                return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                    DoorConstants.MIME_TYPE_PLAIN, "")
            }
        }
    }

    /**
     * Follows get step by step, with the same init-parameter order and the same tags, and likewise
     * ends in the else branch with NOT_FOUND.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: MutableMap<String, String>,
            _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response 
    {
        val _requestUri = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val provider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, ContentEntryContentCategoryJoinDao>
        val typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _context = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_context).Instance(typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_context).Instance(typeToken, tag = 2)
        val dao = provider.getDao(_db)
        val _gson: Gson by _di.instance()
        when {
            else -> {
                return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                    DoorConstants.MIME_TYPE_PLAIN, "")
            }
        }
    }

}
