/*
 * Puts bookkeeping in front of a ReportDao: reads, deletes and bulk updates pass straight through,
 * while updateAsync and insertAsync first stamp reportLct with the current time, and insertAsync
 * also fills in a missing primary key.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.lib.db.entities.Report
import com.mineza.door.util.systemTimeInMillis

class ReportDao_ReplicateWrapper(
    private val _db: RoomDatabase,
    private val _dao: ReportDao
) : ReportDao() {

    override fun findReportsFactory(searchBit: String, personUid: Long, sortOrder: Int, isTemplate: Boolean): DataSource.Factory<Int, Report> {
        return _dao.findReportsFactory(searchBit, personUid, sortOrder, isTemplate)
    }

    override suspend fun findByUidAsync(entityUid: Long): Report? {
        return _dao.findByUidAsync(entityUid)
    }

    override suspend fun deleteAsync() {
        _dao.deleteAsync()
    }

    override suspend fun updateNodeIdAsync(newNodeId: Long) {
        _dao.updateNodeIdAsync(newNodeId)
    }

    override suspend fun updateVisibilityAsync(toggleVisibility: Boolean, selectedItem: List<Long>) {
        _dao.updateVisibilityAsync(toggleVisibility, selectedItem)
    }

    override suspend fun updateAsync(entity: Report) {
        entity.reportLct = systemTimeInMillis()
        _dao.updateAsync(entity)
    }

    override suspend fun insertAsync(entity: Report): Long {
        // Keys are taken from the root database's primary key manager rather than from _db itself.
        val replicateProvider = _db.rootDatabase.primaryKeyManager
        // Assign a new primary key only when the entity does not have one yet
        if(entity.reportUid == 0L){
            entity.reportUid = replicateProvider.nextIdAsync(101)
        }
        entity.reportLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        // Returns the uid held on the entity, not the DAO's result: an entity arriving with
        // reportUid 42 keeps and returns 42, while one with 0 returns the newly issued key.
        return entity.reportUid
    }


}
