/*
 * Repository-side PersonParentJoinDao in which all but one method delegate straight to the local
 * _dao. The exception is findByUidWithMinorAsyncFromWeb, which fetches the record over HTTP
 * instead of reading the database. The remote request builds its URL from _endpoint, applies the
 * repository's configuration and identifies this node with an x-nid header carrying _clientId.
 * Writes reach the local DAO as given, with no key assignment or timestamping in this class.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.getOrNull

import com.mineza.lib.db.entities.PersonParentJoin
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson

import com.mineza.door.DoorDatabaseRepository

import com.mineza.door.ext.configureForRepository

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.takeFrom

class PersonParentJoinDao_Repo(private val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: PersonParentJoinDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String): PersonParentJoinDao(){

    override suspend fun findByMinorPersonUid(minorPersonUid: Long): List<PersonParentJoin> {
        return _dao.findByMinorPersonUid(minorPersonUid)
    }

    override suspend fun findByMinorPersonUidWhereParentNotEnrolledInClazz(minorPersonUid: Long,
                                                                   clazzUidFilter: Long): List<ParentEnrolmentRequired> {
        return _dao.findByMinorPersonUidWhereParentNotEnrolledInClazz(minorPersonUid, clazzUidFilter)
    }

    override suspend fun findByUidWithMinorAsync(uid: Long): PersonParentJoinWithMinorPerson? {
        return _dao.findByUidWithMinorAsync(uid)
    }

    override suspend fun findByUidWithMinorAsyncFromWeb(uid: Long): PersonParentJoinWithMinorPerson? {
        // Issues a GET and converts the response through getOrNull, so the result can be null. The
        // returned record is not written into the local database here.
        return _httpClient.get<HttpStatement> {
            url {
                takeFrom(_endpoint)
                // Appends the DAO and method name to the path _endpoint already has. An endpoint
                // path of /api/ gives /api/PersonParentJoinDao/findByUidWithMinorAsyncFromWeb;
                // without a trailing slash the segments would run together.
                encodedPath = "${encodedPath}PersonParentJoinDao/findByUidWithMinorAsyncFromWeb"
            }
            configureForRepository(_repo)
            header("x-nid", _clientId)
            parameter("uid", uid)

        }.getOrNull<PersonParentJoinWithMinorPerson>()
    }

    override suspend fun insertAsync(entity: PersonParentJoin): Long {
        // Returns whatever the local DAO reports for the insert, unchanged.
        return _dao.insertAsync(entity)
    }

    override suspend fun deleteAll() {
        _dao.deleteAll()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        _dao.updateNodeId(newNodeId)
    }

    override suspend fun updateAsync(personParentJoin: PersonParentJoin) {
        _dao.updateAsync(personParentJoin)
    }

}
