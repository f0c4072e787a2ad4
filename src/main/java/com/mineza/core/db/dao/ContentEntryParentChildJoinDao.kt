/*
 * Abstract DAO for ContentEntryParentChildJoin records, typed through BaseDao, which adds three
 * suspend operations that return nothing.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryParentChildJoin

abstract class ContentEntryParentChildJoinDao : BaseDao<ContentEntryParentChildJoin> {

    abstract suspend fun updateChildren(contentEntryUid: Long, selectedItems: List<Long>, updateTime: Long)

    abstract suspend fun deleteAll()

    abstract suspend fun replaceNodeId(newNodeId: Long)

}
