package com.mineza.core.db.dao

import com.google.gson.Gson
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabase
import com.mineza.door.DoorUriResponder
import com.mineza.door.RequestAccessor
import nb.h0_2
import nb.z_2
import org.kodein.type.TypeToken
import pg.d_2
import pg.f_2
import pg.h_2
import ub.k_2
import ug.n_2

class ReportDao_UriResponder(): DoorUriResponder() {

    /**
     * Whatever the path, a GET looks up the database, DAO and Gson for this request and then
     * always answers NOT_FOUND with an empty plain-text body.
     */
    override fun get(_uriResource: d9.a_2.h_2, _urlParams: Map<String, String>, _session: c9.a_2.m_2): c9.a_2.o_2 {
        val path = _session.i()
        val lastPathSeg = path.substringAfterLast('/')
        // Init parameters are read by position: 0 is the DI container, 1 the DAO provider, 2 the
        // database type token. Registering them in another order breaks these casts.
        val _di = _uriResource.e(0, d_2::class.java)
        val _daoProvider = _uriResource.e(1, DoorDaoProvider::class.java) as DoorDaoProvider<DoorDatabase, ReportDao>
        val _contextType = _uriResource.e(2, TypeToken::class.java) as TypeToken<DoorDatabase>
        val _requestAccessor = RequestAccessor(_uriResource, _urlParams, _session)
        // The context is built from this request's RequestAccessor, so the database lookup is
        // bound to the calling request. Slots 0-2 of _PROPERTY_DELEGATES belong to get; using
        // post's 3-5 here would name the wrong property.
        val _db = f_2.a(f_2.b(_di, h_2.a.a(ug.d_2(ug.q_2.d(object: n_2<RequestAccessor>(){}.a()), RequestAccessor::class.java), _requestAccessor), _di.diTrigger), _contextType, 1).d(null, _PROPERTY_DELEGATES[0])
        f_2.a(f_2.b(_di, h_2.a.a(ug.d_2(ug.q_2.d(object: n_2<RequestAccessor>(){}.a()), RequestAccessor::class.java), _requestAccessor), _di.diTrigger), _contextType, 2).d(null, _PROPERTY_DELEGATES[1])
        val _dao = _daoProvider.getDao(_db.value)
        f_2.a(_di, ug.d_2(ug.q_2.d(object: n_2<Gson>(){}.a()), Gson::class.java), null).d(null, _PROPERTY_DELEGATES[2])
        return c9.a_2.s(c9.a_2.o_2.d_2.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Mirrors get step by step, including the NOT_FOUND reply with an empty plain-text body.
     */
    override fun post(_uriResource: d9.a_2.h_2, _urlParams: Map<String, String>, _session: c9.a_2.m_2): c9.a_2.o_2 {
        val path = _session.i()
        val lastPathSeg = path.substringAfterLast('/')
        val _di = _uriResource.e(0, d_2::class.java)
        val _daoProvider = _uriResource.e(1, DoorDaoProvider::class.java) as DoorDaoProvider<DoorDatabase, ReportDao>
        val _contextType = _uriResource.e(2, TypeToken::class.java) as TypeToken<DoorDatabase>
        val _requestAccessor = RequestAccessor(_uriResource, _urlParams, _session)
        val _db = f_2.a(f_2.b(_di, h_2.a.a(ug.d_2(ug.q_2.d(object: n_2<RequestAccessor>(){}.a()), RequestAccessor::class.java), _requestAccessor), _di.diTrigger), _contextType, 1).d(null, _PROPERTY_DELEGATES[3])
        f_2.a(f_2.b(_di, h_2.a.a(ug.d_2(ug.q_2.d(object: n_2<RequestAccessor>(){}.a()), RequestAccessor::class.java), _requestAccessor), _di.diTrigger), _contextType, 2).d(null, _PROPERTY_DELEGATES[4])
        val _dao = _daoProvider.getDao(_db.value)
        f_2.a(_di, ug.d_2(ug.q_2.d(object: n_2<Gson>(){}.a()), Gson::class.java), null).d(null, _PROPERTY_DELEGATES[5])
        return c9.a_2.s(c9.a_2.o_2.d_2.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    companion object {
        // Property references for the _db, _repo and _gson lookups of get (0-2) and post (3-5)
        private val _PROPERTY_DELEGATES = arrayOf<k_2<Any>>(h0_2.g(z_2(ReportDao_UriResponder::class.java, "_db", "<v#0>", 0)), h0_2.g(z_2(ReportDao_UriResponder::class.java, "_repo", "<v#1>", 0)), h0_2.g(z_2(ReportDao_UriResponder::class.java, "_gson", "<v#2>", 0)),
      h0_2.g(z_2(ReportDao_UriResponder::class.java, "_db", "<v#3>", 0)), h0_2.g(z_2(ReportDao_UriResponder::class.java, "_repo", "<v#4>", 0)), h0_2.g(z_2(ReportDao_UriResponder::class.java, "_gson", "<v#5>", 0)))
    }
}
