package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.google.gson.Gson
import door.DaoUriResponder
import door.DoorConstants
import door.DoorDaoProvider
import door.NanoHttpdCall
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

/**
 * Answers HTTP calls for this DAO, choosing the function by name from the request.
 */
class ContentEntryParentChildJoinDao_UriResponder() : DaoUriResponder(){

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun get(
        _uriResource: d9.a_2.h_2,
        _urlParams: Map<String, String>,
        _session: c9.a_2.m_2
    ): c9.a_2.o_2 {
        // The function name is the text after the last '/' of _session.i(), so "a/b/insert" gives
        // "insert". A value with no '/' is used whole.
        val _fnName = _session.i().substringAfterLast('/')
        // The DI container, DAO provider and database type token are read from _uriResource at
        // positions 0, 1 and 2, in that order.
        val _di = _uriResource.e(0, DI::class.java)
        val _daoProvider = _uriResource.e(1, DoorDaoProvider::class.java)
            as DoorDaoProvider<RoomDatabase, ContentEntryParentChildJoinDao>
        val _typeToken = _uriResource.e(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database and tag 2 the repository, both scoped to this call. The `by`
        // delegates resolve only when read.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        // This DAO serves no functions over HTTP, so every request is answered with 404
        return when(_fnName) {
            else -> c9.a_2.s(c9.a_2.o_2.d_2.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun post(
        _uriResource: d9.a_2.h_2,
        _urlParams: Map<String, String>,
        _session: c9.a_2.m_2
    ): c9.a_2.o_2 {
        val _fnName = _session.i().substringAfterLast('/')
        val _di = _uriResource.e(0, DI::class.java)
        val _daoProvider = _uriResource.e(1, DoorDaoProvider::class.java)
            as DoorDaoProvider<RoomDatabase, ContentEntryParentChildJoinDao>
        val _typeToken = _uriResource.e(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        // As in get, no name matches, so every POST gets 404 with an empty plain-text body.
        return when(_fnName) {
            else -> c9.a_2.s(c9.a_2.o_2.d_2.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

}
