/*
 * Implements ClazzDao by passing almost every call straight to the wrapped _dao, so reads, writes,
 * paging factories and LiveData all come from the local database. Only findByClazzCodeFromWeb
 * leaves the device. It builds a GET request against _endpoint with Ktor's HttpClient, applies the
 * repository configuration and the client id header, and decodes the reply. All constructor values
 * are fixed at creation, and no shown method reads _db.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.ext.configureForRepository
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.ClazzWithSchool
import com.mineza.lib.db.entities.UidAndLabel
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

/**
 * Because it extends ClazzDao and overrides each shown member, callers typed as ClazzDao can use
 * this object in place of _dao.
 */
class ClazzDao_Repo(private val _db: RoomDatabase,
            val _repo: DoorDatabaseRepository, val _dao: ClazzDao, val _httpClient: HttpClient,
            val _clientId: Long, val _endpoint: String): ClazzDao() {

    /**
     * Returns whatever Long the local dao returns; nothing here contacts the server.
     */
    override suspend fun insertAsync(entity: Clazz): Long {
        return _dao.insertAsync(entity)
    }

    override suspend fun insertList(entityList: List<Clazz>) {
        _dao.insertList(entityList)
    }

    override suspend fun updateList(entityList: List<Clazz>) {
        _dao.updateList(entityList)
    }

    override suspend fun findByClazzCode(code: String): Clazz? {
        return _dao.findByClazzCode(code)
    }

    /**
     * Unlike findByClazzCode, this lookup never reads the local database, so each call costs one
     * HTTP round trip.
     */
    override suspend fun findByClazzCodeFromWeb(code: String): Clazz? {
        return _httpClient.get<HttpStatement>() {
            url {
                takeFrom(_endpoint)
                // Appends to the endpoint's existing path. An endpoint path of "/api/" gives
                // "/api/ClazzDao/findByClazzCodeFromWeb", so the endpoint must end with a slash or
                // the names run together.
                encodedPath = "${encodedPath}ClazzDao/findByClazzCodeFromWeb"
            }
            configureForRepository(_repo)
            // Sends _clientId as the "x-nid" header on every web lookup.
            header("x-nid", _clientId)

            // The code goes as a query parameter, so Ktor URL-encodes it.
            parameter("code", code)


            }.execute() {
                // A 204 response means no class matches the code
                if(it.status == HttpStatusCode.NoContent){
                    null
                }else{
                    // Any status other than 204 is decoded as a nullable Clazz. Decoding must
                    // happen inside the execute block, because the response is released once the
                    // block returns.
                    it.receive<Clazz?>()
                }
            }
    }


    override suspend fun findByUidAsync(uid: Long): Clazz? {
        return _dao.findByUidAsync(uid)
    }

    override suspend fun findByUidWithHolidayCalendarAsync(uid: Long): ClazzWithHolidayCalendarAndSchool? {
        return _dao.findByUidWithHolidayCalendarAsync(uid)
    }

    override fun findAllClazzWithHolidayCalendar(filterUid: Long): List<ClazzWithHolidayCalendarAndSchool> {
        return _dao.findAllClazzWithHolidayCalendar(filterUid)
    }

    /**
     * All nine arguments pass through in declaration order; several are Long, so swapping any two
     * would still compile.
     */
    override fun findClazzListProviderBySearch(searchQuery: String, accountPersonUid: Long, excludeSelectedClazzList: List<Long>, excludeSchoolUid: Long, sortOrder: Int, filter: Int, currentTime: Long, permission: Long, selectedSchool: Long): DataSource.Factory<Int, ClazzWithListDisplayDetails> {
        return _dao.findClazzListProviderBySearch(searchQuery, accountPersonUid, excludeSelectedClazzList, excludeSchoolUid, sortOrder, filter, currentTime, permission, selectedSchool)
    }

    override suspend fun getClassNamesFromListOfIds(ids: List<Long>): List<UidAndLabel> {
        return _dao.getClassNamesFromListOfIds(ids)
    }

    override fun getClazzWithDisplayDetailsLive(clazzUid: Long, currentTime: Long): LiveData<ClazzWithDisplayDetails?> {
        return _dao.getClazzWithDisplayDetailsLive(clazzUid, currentTime)
    }

    override suspend fun getClazzWithSchool(clazzUid: Long): ClazzWithSchool? {
        return _dao.getClazzWithSchool(clazzUid)
    }

    override suspend fun personHasPermissionWithClazz(accountPersonUid: Long, clazzUid: Long, permission: Long): Boolean {
        return _dao.personHasPermissionWithClazz(accountPersonUid, clazzUid, permission)

    }

    override suspend fun markAllChanged() {
        _dao.markAllChanged()
    }

    /**
     * Only the local rows are changed; the server is not told.
     */
    override suspend fun replaceNodeId(newNodeId: Long) {
        _dao.replaceNodeId(newNodeId)
    }

    override suspend fun updateAsync(entity: Clazz): Int {
        return _dao.updateAsync(entity)
    }

    override suspend fun updateLocalChangeTime(clazzUid: Long, timeChanged: Long) {
        _dao.updateLocalChangeTime(clazzUid, timeChanged)
    }

    override suspend fun updateSchoolUid(clazzUid: Long, schoolUid: Long) {
        _dao.updateSchoolUid(clazzUid, schoolUid)
    }

}
