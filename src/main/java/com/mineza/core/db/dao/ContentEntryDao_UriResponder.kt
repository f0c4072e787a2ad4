/*
 * Serves ContentEntryDao queries over NanoHTTPD. The last path segment picks the query, numeric
 * query parameters become its arguments, and Gson turns the result into the response body. The
 * route's init parameters supply the DI container, DAO provider and type token, and must be
 * registered in that order.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.mineza.door.AbstractUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD
import kotlinx.coroutines.runBlocking
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

/**
 * HTTP handler for ContentEntryDao calls: GET findListOfCategoriesAsync, findUniqueLanguageWithParentUid
 * and getRecursiveDownloadTotals answer from the local database; every other path or method gets 404
 * with an empty plain-text body.
 */
class ContentEntryDao_UriResponder : AbstractUriResponder() {

    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: IHTTPSession): NanoHTTPD.Response {
        // Only the text after the final slash counts, so
        // /x/ContentEntryDao/getRecursiveDownloadTotals selects getRecursiveDownloadTotals; a URI
        // without a slash is used whole.
        val path = _session.uri.substringAfterLast('/')
        // Init parameters by position: 0 the DI container, 1 the DAO provider, 2 the database type token.
        val _di = _uriResource.initParameter(0, DI::class.java)
        // These generic casts are unchecked, so the provider and token must have been registered
        // with exactly these type arguments.
        val _doorDaoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContentEntryDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _context = NanoHttpdCall(_uriResource, _urlParams, _session)

        // Tag 1 is the database, tag 2 the repository, both for this call.
        val _db: RoomDatabase by _di.on(_context).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_context).Instance(_typeToken, tag = 2)
        // Reading _db here is the first access, so this is where the lazy Kodein delegate resolves
        // it from the container.
        val _dao = _doorDaoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        // Each function's query parameter carries the argument under its Kotlin name.
        val result: Any? = when(path) {
            "findListOfCategoriesAsync" -> runBlocking {
                // runBlocking holds the server thread until the suspend query returns.
                _dao.findDistinctCategories(_session.longParameter("parentUid"))
            }
            "findUniqueLanguageWithParentUid" -> runBlocking {
                _dao.findLanguageNames(_session.longParameter("parentUid"))
            }
            "getRecursiveDownloadTotals" -> runBlocking {
                _dao.getDownloadSizeInfo(_session.longParameter("contentEntryUid"))
            }
            else -> return newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
        }
        // A null result yields 204 with an empty plain-text body; anything else, including an
        // empty list, is serialized by Gson and sent with 200.
        return result?.let { newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
            _gson.toJson(it)) } ?: newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Takes the first value when a name repeats, so ?parentUid=5&parentUid=7 gives 5; an absent
     * name gives 0, and a non-numeric value throws NumberFormatException.
     */
    private fun IHTTPSession.longParameter(name: String) = parameters[name]?.get(0)?.toLong() ?: 0L
}
