package com.mineza.core.db.dao

abstract class SyncNodeDao {

    abstract suspend fun getClientNodeId(): Long

}
