/*
 * Wraps a ContentCategorySchemaDao and forwards both hooks to it unchanged, with the same
 * arguments and suspension.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

class ContentCategorySchemaDao_ReplicateWrapper(
    private val db: RoomDatabase,
    private val dao: ContentCategorySchemaDao
) : ContentCategorySchemaDao() {

    override suspend fun onChange() {
        dao.onChange()
    }

    override suspend fun onNewNode(newNodeId: Long) {
        dao.onNewNode(newNodeId)
    }
}
