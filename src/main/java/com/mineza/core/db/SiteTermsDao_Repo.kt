/*
 * Implements SiteTermsDao by passing each call straight to the wrapped _dao, so all reads,
 * inserts, updates and deletes run against that DAO with no extra step in between.
 */
package com.mineza.core.db

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.SiteTerms
import com.mineza.lib.db.entities.SiteTermsWithLanguage
import androidx.paging.DataSource
import io.ktor.client.HttpClient

/**
 * As a SiteTermsDao subclass it can stand wherever that DAO is expected, and results, nulls and
 * exceptions come back from _dao unchanged.
 */
class SiteTermsDao_Repo(private val _db: RoomDatabase,
                        private val _repo: DoorDatabaseRepository,
                        val _dao: SiteTermsDao,
                        private val _httpClient: HttpClient,
                        private val _clientId: Long,
                        private val _endpoint: String
) : SiteTermsDao() {
  /**
   * Returns _dao's own paging factory, so paging and invalidation behave exactly as for the
   * underlying DAO.
   */
  override fun findAllWithLanguageFactory(): DataSource.Factory<Int, SiteTermsWithLanguage> {
    return _dao.findAllWithLanguageFactory()
  }

  override suspend fun findAllWithLanguageAsList(): List<SiteTermsWithLanguage> =
      _dao.findAllWithLanguageAsList()

  override suspend fun insertList(entityList: List<SiteTerms>) =
      _dao.insertList(entityList)

  override suspend fun findByUidAsync(uid: Long): SiteTerms? = _dao.findByUidAsync(uid)

  override suspend fun updateList(entityList: List<SiteTerms>) =
      _dao.updateList(entityList)

  /**
   * Returns null when _dao finds no terms for langCode, and no other language is tried here.
   */
  override suspend fun findSiteTerms(langCode: String): SiteTerms? = _dao.findSiteTerms(langCode)

  override suspend fun deleteAll() = _dao.deleteAll()

  override suspend fun updateNewNodeId(newNodeId: Long) = _dao.updateNewNodeId(newNodeId)

  override suspend fun updateActive(sTermsUid: Long, active: Boolean) =
      _dao.updateActive(sTermsUid, active)
}
