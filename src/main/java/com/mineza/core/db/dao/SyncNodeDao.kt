/*
 * Declares suspend operations to read a client node id and to insert a SyncNode.
 */
package com.mineza.core.db.dao

import com.mineza.door.SyncNode

abstract class SyncNodeDao {

    abstract suspend fun getClientNodeId(): Long

    abstract suspend fun insertAsync(node: SyncNode): Long

}
