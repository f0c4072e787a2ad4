/*
 * Puts VerbDao behind the repository layer. It takes a database, a repository, an HTTP client, a
 * client id and an endpoint, yet every override shown here forwards straight to the local _dao.
 * Replication calls go through getDao(), which returns that same _dao.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.VerbDisplay
import com.mineza.lib.db.entities.VerbEntity
import androidx.paging.DataSource
import io.ktor.client.HttpClient

/**
 * Holds the remote-access settings beside the local DAO; no method in this class reads anything
 * but _dao.
 */
class VerbDao_Repo(private val _db: RoomDatabase, private val _repo: DoorDatabaseRepository, private val _dao: VerbDao, private val _httpClient: HttpClient, private val
    _clientId: Long, private val _endpoint: String) : VerbDao() {
  override fun findDisplayPagingSource(uidList: List<Long>): DataSource.Factory<Int, VerbDisplay> = _dao.findDisplayPagingSource(uidList)

  override fun findDisplayPagingSourceByUids(uidList: List<Long>): DataSource.Factory<Int, VerbDisplay> = _dao.findDisplayPagingSourceByUids(uidList)

  override fun findByUrlId(urlId: String?): VerbEntity? = _dao.findByUrlId(urlId)

  override suspend fun replicateAll() {
    getDao().replicateAll()
  }

  override suspend fun replicateOnNewNode(newNodeId: Long) {
    getDao().replicateOnNewNode(newNodeId)
  }

  /**
   * Exposes the wrapped local DAO, the same object the replication methods use.
   */
  fun getDao(): VerbDao = _dao

  /**
   * Unlike the replicate wrapper, this insert neither assigns a key nor sets a time; it returns
   * whatever _dao.insert returns.
   */
  override fun insert(entity: VerbEntity): Long = _dao.insert(entity)
}
