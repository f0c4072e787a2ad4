/*
 * Implements StateContentDao by passing each call and its arguments unchanged to _dao and
 * returning its result. Blocking members stay blocking, and suspend members suspend only inside
 * the wrapped call. The threading behaviour and failures of _dao therefore reach callers
 * unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.StateContentEntity
import io.ktor.client.HttpClient

/**
 * Repository over StateContentDao: every call goes to the local _dao with the same arguments.
 */
class StateContentDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    private val _dao: StateContentDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : StateContentDao() {

    override fun insertAndGetId(content: StateContentEntity): Long = _dao.insertAndGetId(content)

    override fun updateEntity(content: StateContentEntity) = _dao.updateEntity(content)

    override suspend fun replicateFromChangeLog() = _dao.replicateFromChangeLog()

    override suspend fun replicatePendingToNode(newNodeId: Long) = _dao.replicatePendingToNode(newNodeId)

    override fun updateActive(active: Boolean, stateContentUid: Long) = _dao.updateActive(active, stateContentUid)

    /**
     * A null key is handed on as it is, so what null matches is decided by _dao.
     */
    override fun findByKeyAndStateUid(key: String?, stateUid: Long): StateContentEntity? = _dao.findByKeyAndStateUid(key, stateUid)

    override fun findByStateUid(stateUid: Long): List<StateContentEntity> = _dao.findByStateUid(stateUid)
}
