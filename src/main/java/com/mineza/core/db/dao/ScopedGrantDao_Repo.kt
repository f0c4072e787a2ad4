/*
 * Implements ScopedGrantDao for the repository layer by forwarding each method, with the same
 * arguments, to _dao and returning its result. The constructor takes the database, repository,
 * HTTP client, client id and endpoint, but no method shown here reads them.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ScopedGrant
import com.mineza.lib.db.entities.ScopedGrantAndName
import com.mineza.door.DoorDatabaseRepository
import io.ktor.client.HttpClient

class ScopedGrantDao_Repo(private val _db: RoomDatabase, private val _repo: DoorDatabaseRepository, val _dao: ScopedGrantDao, private val _httpClient: HttpClient, private val _clientId: Long, private val _endpoint: String): ScopedGrantDao() {

    override suspend fun findGrantsWithNames(tableId: Int, entityUid: Long): List<ScopedGrantAndName> {
        return _dao.findGrantsWithNames(tableId,entityUid)
    }

    /**
     * The returned uid is whatever _dao reports. This layer sets neither sgUid nor sgLct, unlike
     * ScopedGrantDao_ReplicateWrapper.
     */
    override suspend fun insertGrant(scopedGrant: ScopedGrant): Long {
        return _dao.insertGrant(scopedGrant)
    }

    override suspend fun insertGrants(scopedGrantList: List<ScopedGrant>) {
        _dao.insertGrants(scopedGrantList)
    }

    /**
     * The list goes through unchanged, so no sgLct is stamped here before the delete.
     */
    override suspend fun deleteGrants(scopedGrantList: List<ScopedGrant>) {
        _dao.deleteGrants(scopedGrantList)
    }

    /**
     * The handle methods below pass node ids and change handling straight to _dao in the same way.
     */
    override suspend fun handleChanges() {
        _dao.handleChanges()
    }

    override suspend fun deleteAll() {
        _dao.deleteAll()
    }

    override suspend fun handleGrantChanges() {
        _dao.handleGrantChanges()
    }

    override suspend fun handleGroupChanges() {
        _dao.handleGroupChanges()
    }

    override suspend fun handleNewNode(newNodeId: Long) {
        _dao.handleNewNode(newNodeId)
    }

    override suspend fun handleNewNodeGrants(newNodeId: Long) {
        _dao.handleNewNodeGrants(newNodeId)
    }

    override suspend fun handleNewNodeGroups(newNodeId: Long) {
        _dao.handleNewNodeGroups(newNodeId)
    }
}
