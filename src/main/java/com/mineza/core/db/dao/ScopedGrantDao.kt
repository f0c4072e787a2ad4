/*
 * Declares the abstract suspend operations for inserting, deleting and listing ScopedGrant
 * records, finding grants with names by table id and entity uid, and handling grant, group and
 * new-node changes. A concrete subclass must supply every body.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ScopedGrant
import com.mineza.lib.db.entities.ScopedGrantAndName

abstract class ScopedGrantDao {

    abstract suspend fun insertGrants(scopedGrantList: List<ScopedGrant>)

    abstract suspend fun insertGrant(scopedGrant: ScopedGrant): Long

    abstract suspend fun deleteGrants(scopedGrantList: List<ScopedGrant>)

    abstract suspend fun deleteAll()

    abstract suspend fun findGrantsWithNames(tableId: Int, entityUid: Long): List<ScopedGrantAndName>

    abstract suspend fun handleChanges()

    abstract suspend fun handleGrantChanges()

    abstract suspend fun handleGroupChanges()

    abstract suspend fun handleNewNode(newNodeId: Long)

    abstract suspend fun handleNewNodeGrants(newNodeId: Long)

    abstract suspend fun handleNewNodeGroups(newNodeId: Long)

}
