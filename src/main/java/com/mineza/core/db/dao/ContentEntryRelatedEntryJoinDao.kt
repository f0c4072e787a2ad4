package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage
import e1.d_2

/**
 * Base operations such as insert come from BaseDao for ContentEntryRelatedEntryJoin.
 */
abstract class ContentEntryRelatedEntryJoinDao : BaseDao<ContentEntryRelatedEntryJoin> {

    abstract fun queryByContentEntry(contentEntryUid: Long): d_2.a_2<Int, ContentEntryRelatedEntryJoinWithLanguage>

    abstract suspend fun deleteAll()

    abstract suspend fun replaceNodeId(newNodeId: Long)

}
