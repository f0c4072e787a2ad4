package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.google.gson.Gson
import door.BaseUriResponder
import door.DoorConstants
import door.DoorDaoProvider
import door.EndpointScope
import org.kodein.type.TypeToken
import pg.d_2
import pg.f_2
import pg.h_2
import ug.n_2

/**
 * No request path has its own case, so GET and POST both answer NOT_FOUND with an empty plain-text
 * body.
 */
class ScopedGrantDao_UriResponder: BaseUriResponder() {

    override fun get(_uriResource: d9.a_2.h_2, _urlParams: Map<String, String>, _session: c9.a_2.m_2): c9.a_2.o_2 {
        val _requestUri = _session.i()
        // The last path segment, e.g. "/ScopedGrantDao/findAll" gives "findAll".
        val _endpoint = _requestUri.substringAfterLast('/')
        // The DI container, DAO provider and database type are read by position 0, 1 and 2. That
        // order must match how they were supplied to _uriResource.
        val _di = _uriResource.e(0, d_2::class.java)
        // The generic cast is unchecked. A provider for another DAO type fails only when the DAO
        // it returns is used.
        val _daoProvider: DoorDaoProvider<RoomDatabase, ScopedGrantDao> = _uriResource.e(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ScopedGrantDao>
        val _dbType: TypeToken<RoomDatabase> = _uriResource.e(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _endpointScope = EndpointScope (_uriResource, _urlParams, _session)
        // Database (tag 1) and repository (tag 2) are resolved in the scope of this request
        val _db: RoomDatabase by f_2.a(f_2.b(_di, h_2.a.a(ug.d_2(ug.q_2.d(object: n_2<EndpointScope>() {}.a()), EndpointScope::class.java), _endpointScope), _di.diTrigger), _dbType, 1)
        val _repo: RoomDatabase by f_2.a(f_2.b(_di, h_2.a.a(ug.d_2(ug.q_2.d(object: n_2<EndpointScope>() {}.a()), EndpointScope::class.java), _endpointScope), _di.diTrigger), _dbType, 2)
        // The DAO is built on the tag 1 database, not the repository.
        val _dao = _daoProvider.getDao(_db)
        return when(_requestUri){

            else -> {
                val _gson: Gson by f_2.a(_di, ug.d_2(ug.q_2.d(object: n_2<Gson>() {}.a()), Gson::class.java), null)
                c9.a_2.s(c9.a_2.o_2.d_2.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
            }
        }
    }

    /**
     * Uses the same lookups and response as get.
     */
    override fun post(_uriResource: d9.a_2.h_2, _urlParams: Map<String, String>, _session: c9.a_2.m_2): c9.a_2.o_2 {
        val _requestUri = _session.i()
        val _endpoint = _requestUri.substringAfterLast('/')
        val _di = _uriResource.e(0, d_2::class.java)
        val _daoProvider: DoorDaoProvider<RoomDatabase, ScopedGrantDao> = _uriResource.e(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ScopedGrantDao>
        val _dbType: TypeToken<RoomDatabase> = _uriResource.e(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _endpointScope = EndpointScope (_uriResource, _urlParams, _session)
        // Database (tag 1) and repository (tag 2) are resolved in the scope of this request
        val _db: RoomDatabase by f_2.a(f_2.b(_di, h_2.a.a(ug.d_2(ug.q_2.d(object: n_2<EndpointScope>() {}.a()), EndpointScope::class.java), _endpointScope), _di.diTrigger), _dbType, 1)
        val _repo: RoomDatabase by f_2.a(f_2.b(_di, h_2.a.a(ug.d_2(ug.q_2.d(object: n_2<EndpointScope>() {}.a()), EndpointScope::class.java), _endpointScope), _di.diTrigger), _dbType, 2)
        val _dao = _daoProvider.getDao(_db)
        return when(_requestUri){

            else -> {
                val _gson: Gson by f_2.a(_di, ug.d_2(ug.q_2.d(object: n_2<Gson>() {}.a()), Gson::class.java), null)
                c9.a_2.s(c9.a_2.o_2.d_2.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
            }
        }
    }

}
