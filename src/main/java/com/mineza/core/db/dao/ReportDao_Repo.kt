/*
 * Passes each report query, update, insert and delete to the wrapped ReportDao and returns its
 * result unchanged. The paging factory reads the _dao field directly, while every suspend method
 * goes through getDao(). Both paths reach the same instance.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.Report
import io.ktor.client.HttpClient

/**
 * Repository DAO that hands each call on to the DAO it wraps.
 */
class ReportDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    private val _dao: ReportDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) :  ReportDao() {

    /**
     * Returns the wrapped DAO's factory object itself, so paging, invalidation and the meaning of
     * sortOrder are whatever that DAO defines.
     */
    public override fun findReportsFactory(
        searchBit: String,
        personUid: Long,
        sortOrder: Int,
        isTemplate: Boolean
    ): DataSource.Factory<Int, Report> {
        return _dao.findReportsFactory(searchBit,personUid,sortOrder,isTemplate)
    }

    public override suspend fun findByUidAsync(entityUid: Long): Report? {
        return getDao().findByUidAsync(entityUid)
    }

    public override suspend fun deleteAsync() {
        getDao().deleteAsync()
    }

    public override suspend fun updateNodeIdAsync(newNodeId: Long) {
        getDao().updateNodeIdAsync(newNodeId)
    }

    public override suspend fun updateVisibilityAsync(toggleVisibility: Boolean, selectedItem: List<Long>) {
        getDao().updateVisibilityAsync(toggleVisibility,selectedItem)
    }

    public override suspend fun insertAsync(entity: Report): Long {
        return getDao().insertAsync(entity)
    }

    public override suspend fun updateAsync(entity: Report) {
        getDao().updateAsync(entity)
    }

    /**
     * Every suspend method calls this, so changing what it returns would redirect all of them but
     * not findReportsFactory, which reads _dao directly.
     */
    public fun getDao(): ReportDao {
        return _dao
    }
}
