/*
 * Declares the ContentEntryRelatedEntryJoin operations beyond BaseDao: a paged query of rows with
 * language by content entry uid, a delete of all rows, and replaceNodeId.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage
import androidx.paging.DataSource

abstract class ContentEntryRelatedEntryJoinDao : BaseDao<ContentEntryRelatedEntryJoin> {

    abstract fun queryByContentEntry(contentEntryUid: Long): DataSource.Factory<Int, ContentEntryRelatedEntryJoinWithLanguage>

    abstract suspend fun deleteAll()

    abstract suspend fun replaceNodeId(newNodeId: Long)

}
