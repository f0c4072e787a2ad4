/*
 * Implements ContentEntryParentChildJoinDao at the repository layer by handing each call to the
 * DAO given at construction. The database, repository, HTTP client, client id and endpoint are
 * kept as constructor properties.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.door.DoorDatabaseRepository
import io.ktor.client.HttpClient

class ContentEntryParentChildJoinDao_Repo(private val _db: RoomDatabase,
                                          private val _repo: DoorDatabaseRepository,
                                          private val _dao: ContentEntryParentChildJoinDao,
                                          private val _httpClient: HttpClient,
                                          private val _clientId: Long,
                                          private val _endpoint: String): ContentEntryParentChildJoinDao() {

    override suspend fun updateChildren(contentEntryUid: Long, selectedItems: List<Long>, updateTime: Long) {
        getDao().updateChildren(contentEntryUid, selectedItems,
                    updateTime)
    }

    override suspend fun deleteAll() {
        return getDao().deleteAll()
    }

    override suspend fun replaceNodeId(newNodeId: Long) {
        getDao().replaceNodeId(newNodeId)
    }

    /**
     * Returns the wrapped DAO unchanged. The suspend methods reach it through here, while insert
     * reads _dao directly; both refer to the same object.
     */
    fun getDao(): ContentEntryParentChildJoinDao = _dao

    override fun insert(entity: ContentEntryParentChildJoin): Long {
        // Returns whatever the wrapped DAO returns, with no key assignment or timestamp applied
        // here.
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: ContentEntryParentChildJoin): Long {
        return getDao().insertAsync(entity)
    }

}
