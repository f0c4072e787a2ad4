/*
 * Declares the suspend change hooks that every ContentCategorySchema DAO must implement.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentCategorySchema

abstract class ContentCategorySchemaDao : BaseDao<ContentCategorySchema> {

    abstract suspend fun onChange()

    abstract suspend fun onNewNode(newNodeId: Long)
}
