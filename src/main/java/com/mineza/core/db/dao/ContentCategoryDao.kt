/*
 * Declares two suspending replication calls, one for all categories and one for a single
 * destination.
 */
package com.mineza.core.db.dao

abstract class ContentCategoryDao {

    abstract suspend fun replicateAllContentCategories()

    abstract suspend fun replicateContentCategoriesToDestination(destination: Long)

}
