/*
 * Delegating LeavingReasonDao: inserts, updates, the paging factory and both replication calls
 * return exactly what _dao returns, including exceptions and the null from findByUidAsync for an
 * unknown uid.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.UidAndLabel
import io.ktor.client.HttpClient

/**
 * Repository over LeavingReasonDao: every call goes to the local _dao with the same arguments.
 */
class LeavingReasonDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    private val _dao: LeavingReasonDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : LeavingReasonDao() {

    override suspend fun updateAsync(entity: LeavingReason): Int = _dao.updateAsync(entity)

    override fun findAllFactory(): DataSource.Factory<Int, LeavingReason> = _dao.findAllFactory()

    override suspend fun findUidAndLabelsByUidList(uidList: List<Long>): List<UidAndLabel> = _dao.findUidAndLabelsByUidList(uidList)

    override suspend fun findByUidAsync(uid: Long): LeavingReason? = _dao.findByUidAsync(uid)

    /**
     * Replication queuing and node registration act only on the database behind _dao; no request
     * goes through _httpClient here.
     */
    override suspend fun replicatePending() = _dao.replicatePending()

    override suspend fun updateNodeId(newNodeId: Long) = _dao.updateNodeId(newNodeId)

    override suspend fun insertAsync(entity: LeavingReason): Long = _dao.insertAsync(entity)
}
