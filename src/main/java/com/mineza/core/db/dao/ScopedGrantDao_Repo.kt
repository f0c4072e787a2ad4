package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ScopedGrant
import com.mineza.lib.db.entities.ScopedGrantAndName
import door.DatabaseRepository
import i9.a_2

/**
 * Each method passes its arguments to _dao unchanged and returns its result as is.
 */
class ScopedGrantDao_Repo(private val _db: RoomDatabase, private val _repo: DatabaseRepository, val _dao: ScopedGrantDao, private val _httpClient: a_2, private val _clientId: Long, private val _endpoint: String): ScopedGrantDao() {

    override suspend fun findByTableIdAndEntityUid(tableId: Int, entityUid: Long): List<ScopedGrantAndName> {
        return _dao.findByTableIdAndEntityUid(tableId,entityUid)
    }

    override suspend fun insertAsync(scopedGrant: ScopedGrant): Long {
        // No key or time is assigned here; the id comes from _dao.
        return _dao.insertAsync(scopedGrant)
    }

    override suspend fun insertListAsync(scopedGrantList: List<ScopedGrant>) {
        _dao.insertListAsync(scopedGrantList)
    }

    /**
     * Grants go to _dao.deleteGrants without sgLct being changed here.
     */
    override suspend fun deleteGrants(scopedGrantList: List<ScopedGrant>) {
        _dao.deleteGrants(scopedGrantList)
    }

    override suspend fun clearAll() {
        _dao.clearAll()
    }

    override suspend fun deleteAll() {
        _dao.deleteAll()
    }

    override suspend fun refreshAll() {
        _dao.refreshAll()
    }

    override suspend fun syncAll() {
        _dao.syncAll()
    }

    override suspend fun refreshNode(newNodeId: Long) {
        _dao.refreshNode(newNodeId)
    }

    override suspend fun syncNode(newNodeId: Long) {
        _dao.syncNode(newNodeId)
    }

    override suspend fun purgeNode(newNodeId: Long) {
        _dao.purgeNode(newNodeId)
    }
}
