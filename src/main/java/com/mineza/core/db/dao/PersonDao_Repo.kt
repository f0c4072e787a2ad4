/*
 * Wraps a PersonDao behind the PersonDao type itself, so any caller holding a PersonDao can use
 * this object in its place. Every override here hands its arguments unchanged to the wrapped _dao
 * and returns that call's result as is. No method adds caching, network calls or conversion.
 * Results, null cases and the way the suspend calls run all come from the wrapped DAO.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.lib.db.entities.PersonWithDisplayDetails
import com.mineza.lib.db.entities.PersonWithPersonParentJoin
import io.ktor.client.HttpClient

/**
 * The wrapped DAO arrives as _dao, and every override below calls it; the database, repository,
 * HTTP client, client id and endpoint are only stored here.
 */
class PersonDao_Repo(private val _db: RoomDatabase, private val _repo: DoorDatabaseRepository, val _dao: PersonDao,
            private val _httpClient: HttpClient,
            private val _clientId: kotlin.Long, private val _endpoint: kotlin.String) :
        PersonDao() {

    override suspend fun insertAsync(entity: com.mineza.lib.db.entities.Person): Long {
        return _dao.insertAsync(entity)
    }

    override suspend fun updateAsync(entity: com.mineza.lib.db.entities.Person): Int {
        return _dao.updateAsync(entity)
    }

    /**
     * The wrapped DAO's LiveData is returned directly, so observers get its updates with no extra
     * layer between them.
     */
    override fun findWithPersonParentJoin(personUid: Long,
            activeUserPersonUid: Long): LiveData<PersonWithPersonParentJoin?> {
        return _dao.findWithPersonParentJoin(personUid,activeUserPersonUid)
    }

    override fun findByUsername(username: String?): Person? {
        return _dao.findByUsername(username)
    }

    override suspend fun findByUsernameCount(username: String?): Int {
        return _dao.findByUsernameCount(username)
    }

    override suspend fun findPersonAccountByUid(uid: Long): PersonWithAccount? {
        return _dao.findPersonAccountByUid(uid)
    }

    /**
     * All seven filter and sort arguments pass through in the same order; several share type Long,
     * so a swapped pair would still compile, and the order must stay matched to the wrapped
     * signature.
     */
    override fun findPersonWithDisplayDetailsFactory(timestamp: Long,
            excludeClazz: Long, excludeSchool: Long, excludeSelected: List<Long>,
            accountPersonUid: Long, sortOrder: Int,
            searchText: String?): DataSource.Factory<Int, PersonWithDisplayDetails> {
        return _dao.findPersonWithDisplayDetailsFactory(timestamp, excludeClazz,
                excludeSchool, excludeSelected, accountPersonUid, sortOrder,
                searchText)
    }

    override suspend fun findSystemAccount(nodeId: Long): Person? {
        return _dao.findSystemAccount(nodeId)
    }

    /**
     * A null result from the wrapped DAO reaches the caller unchanged.
     */
    override suspend fun findUidAndPasswordHashAsync(username: String?): PersonUidAndPasswordHash? {
        return _dao.findUidAndPasswordHashAsync(username)
    }

    override suspend fun personHasPermissionAsync(accountPersonUid: Long,
            personUid: Long, permission: Long): Boolean {
        return _dao.personHasPermissionAsync(accountPersonUid, personUid, permission)
    }

    override suspend fun personIsAdmin(accountPersonUid: Long): Boolean {
        return _dao.personIsAdmin(accountPersonUid)
    }

    /**
     * The wrapped suspend call is awaited here, so the caller resumes only after the wrapped
     * initialisation has finished.
     */
    override suspend fun initializeAdminAccount() {
        return _dao.initializeAdminAccount()
    }

    override suspend fun replaceNodeId(newNodeId: Long) {
        return _dao.replaceNodeId(newNodeId)
    }

    override suspend fun findByUidAsync(uid: Long): Person? {
        return _dao.findByUidAsync(uid)
    }

}
