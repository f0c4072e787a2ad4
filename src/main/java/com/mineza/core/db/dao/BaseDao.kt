/*
 * Common insert and update signatures over entity type T. An implementation overrides the ones it
 * supports, as ClazzAssignmentDao_Impl does for insertAsync alone.
 */
package com.mineza.core.db.dao

/**
 * Insert and update members shared by the DAOs; a DAO that has no such statement keeps the default, which refuses the call.
 */
interface BaseDao<T> {

    fun insert(entity: T): Long = throw UnsupportedOperationException("insert")

    suspend fun insertAsync(entity: T): Long = throw UnsupportedOperationException("insertAsync")

    suspend fun insertListAsync(entityList: List<T>): Unit = throw UnsupportedOperationException("insertListAsync")

    suspend fun updateListAsync(entityList: List<T>): Unit = throw UnsupportedOperationException("updateListAsync")

}
