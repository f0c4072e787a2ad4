/*
 * Each override of ContainerDao calls the same member on _dao and returns its result as is,
 * including null from the nullable lookups. Blocking members stay blocking and suspend members
 * keep suspending, so callers of the repository inherit _dao's threading rules unchanged.
 * Exceptions thrown by _dao are not caught here.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContainerUidAndMimeType
import io.ktor.client.HttpClient

/**
 * Repository over ContainerDao: every call goes to the local _dao with the same arguments.
 */
class ContainerDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    private val _dao: ContainerDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : ContainerDao() {

    override suspend fun insertAsync(container: Container): Long = _dao.insertAsync(container)

    /**
     * Blocking lookup; when _dao finds no container for the uid, the null passes straight through.
     */
    override fun findByUid(containerUid: Long): Container? = _dao.findByUid(containerUid)

    override suspend fun findByUidAsync(containerUid: Long): Container? = _dao.findByUidAsync(containerUid)

    override suspend fun getFileSizeByUid(containerUid: Long): Long = _dao.getFileSizeByUid(containerUid)

    /**
     * hasEntries goes to _dao untouched, and the repository does no filtering of its own.
     */
    override suspend fun findLatestUidAndMimeType(contentEntryUid: Long, hasEntries: Boolean): ContainerUidAndMimeType? = _dao.findLatestUidAndMimeType(contentEntryUid, hasEntries)

    override suspend fun findLatestByContentEntryUid(contentEntryUid: Long): Container? = _dao.findLatestByContentEntryUid(contentEntryUid)

    override suspend fun findLatestUidByContentEntryUid(contentEntryUid: Long): Long = _dao.findLatestUidByContentEntryUid(contentEntryUid)

    override suspend fun replicateToAllNodes() = _dao.replicateToAllNodes()

    override suspend fun replicateToNode(newNodeId: Long) = _dao.replicateToNode(newNodeId)

    /**
     * Blocking like findByUid, so it runs on the caller's thread.
     */
    override fun updateCountsAndLct(containerUid: Long, cntLct: Long) = _dao.updateCountsAndLct(containerUid, cntLct)

    override suspend fun updateCountsAndLctAsync(containerUid: Long, cntLct: Long) = _dao.updateCountsAndLctAsync(containerUid, cntLct)
}
