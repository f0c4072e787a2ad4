/*
 * Wraps a ContentEntryContentCategoryJoinDao and delegates both suspend hooks to it, so any
 * exception the wrapped DAO throws propagates unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

class ContentEntryContentCategoryJoinDao_ReplicateWrapper(private val db: RoomDatabase, private val dao: ContentEntryContentCategoryJoinDao) : ContentEntryContentCategoryJoinDao() {

    override suspend fun onChange() {
        dao.onChange()
    }

    override suspend fun onNewNode(newNodeId: Long) {
        dao.onNewNode(newNodeId)
    }
}
