/*
 * Passes each ContentEntryRelatedEntryJoinDao call straight to the wrapped DAO. Unlike the
 * parent-child wrapper, it declares no insert override, so no code here assigns keys or sets
 * timestamps.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage
import androidx.paging.DataSource

class ContentEntryRelatedEntryJoinDao_ReplicateWrapper(private val _db: RoomDatabase,
                                                       private val _dao: ContentEntryRelatedEntryJoinDao)
    : ContentEntryRelatedEntryJoinDao() {

    /**
     * The factory comes back from the wrapped DAO unchanged, so paged reads run against it.
     */
    override fun queryByContentEntry(contentEntryUid: Long): DataSource.Factory<Int, ContentEntryRelatedEntryJoinWithLanguage> {
        return _dao.queryByContentEntry(contentEntryUid)
    }

    override suspend fun deleteAll() {
        _dao.deleteAll()
    }

    override suspend fun replaceNodeId(newNodeId: Long) {
        _dao.replaceNodeId(newNodeId)
    }

}
