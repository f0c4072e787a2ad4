/*
 * Answers HTTP GET and POST requests routed to the LearnerGroupMemberDao path. Both handlers set
 * up the same context: they take the DI container, DAO provider and database type token from the
 * route's init parameters, and bind the database and repository to this call through Kodein. They
 * then look up the DAO and a Gson instance. As written, every request ends with an empty NOT_FOUND
 * reply, whatever function name the path holds.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.AbstractUriResponder
import com.mineza.door.NanoHttpdCall
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

class LearnerGroupMemberDao_UriResponder: AbstractUriResponder() {

    override fun get(uriResource: RouterNanoHTTPD.UriResource, urlParams: MutableMap<String, String>,
            session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // The function name is the last path segment, so a request to
        // ".../LearnerGroupMemberDao/syncAll" gives "syncAll".
        val fnName = session.uri.substringAfterLast('/')
        // The route must register its init parameters in this order: the DI container at index 0,
        // the DAO provider at 1 and the database TypeToken at 2.
        val di = uriResource.initParameter(0, DI::class.java)
        val dbProxy = uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, LearnerGroupMemberDao>
        val typeToken = uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        // The call object is the Kodein context, so the tagged instances below are looked up for
        // this request.
        val call = NanoHttpdCall(uriResource, urlParams, session)
        // Tag 1 selects the database, tag 2 the repository
        val db: RoomDatabase by di.on(call).Instance(typeToken, tag = 1)
        val repo: RoomDatabase by di.on(call).Instance(typeToken, tag = 2)
        // The DAO is built from the tag 1 database, not the tag 2 repository.
        val dao = dbProxy.getDao(db)
        val gson: Gson by di.instance()

        // The status is always NOT_FOUND, with a plain-text MIME type and an empty body, and
        // fnName does not change it.
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * POST repeats GET's setup step for step and also replies NOT_FOUND, so a change to one
     * handler usually has to be made in the other too.
     */
    override fun post(uriResource: RouterNanoHTTPD.UriResource, urlParams: MutableMap<String, String>,
            session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val fnName = session.uri.substringAfterLast('/')
        val di = uriResource.initParameter(0, DI::class.java)
        val dbProxy = uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, LearnerGroupMemberDao>
        val typeToken = uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val call = NanoHttpdCall(uriResource, urlParams, session)
        // Tag 1 selects the database, tag 2 the repository
        val db: RoomDatabase by di.on(call).Instance(typeToken, tag = 1)
        val repo: RoomDatabase by di.on(call).Instance(typeToken, tag = 2)
        val dao = dbProxy.getDao(db)
        val gson: Gson by di.instance()

        return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }
}
