/*
 * Implements ContentEntryRelatedEntryJoinDao at the repository layer against the DAO given at
 * construction. The paged query returns _dao's factory directly. deleteAll and replaceNodeId go
 * through getDao, which returns that same DAO. The database, repository, HTTP client, client id
 * and endpoint are kept as constructor properties.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage
import com.mineza.door.DoorDatabaseRepository
import androidx.paging.DataSource
import io.ktor.client.HttpClient

class ContentEntryRelatedEntryJoinDao_Repo(private val _db: RoomDatabase,
                                           private val _repo: DoorDatabaseRepository,
                                           private val _dao: ContentEntryRelatedEntryJoinDao,
                                           private val _httpClient: HttpClient,
                                           private val _clientId: Long,
                                           private val _endpoint: String)
    : ContentEntryRelatedEntryJoinDao() {

    override fun queryByContentEntry(contentEntryUid: Long): DataSource.Factory<Int, ContentEntryRelatedEntryJoinWithLanguage> {
        return _dao.queryByContentEntry(contentEntryUid)
    }

    override suspend fun deleteAll() {
        getDao().deleteAll()
    }

    override suspend fun replaceNodeId(newNodeId: Long) {
        getDao().replaceNodeId(newNodeId)
    }

    /**
     * The single point the suspend methods use to reach the wrapped DAO.
     */
    fun getDao(): ContentEntryRelatedEntryJoinDao = _dao
}
