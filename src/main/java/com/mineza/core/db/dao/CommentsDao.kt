/*
 * Abstract comments DAO on top of BaseDao<Comments>. Its two list queries return paging DataSource
 * factories filtered by entity type and uid, and one of them is also filtered by person; the
 * update calls suspend.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.CommentsWithPerson

abstract class CommentsDao : BaseDao<Comments> {

    abstract fun getCommentsWithPersonPagingSource(entityType: Int, entityUid: Long, personUid: Long): DataSource.Factory<Int, CommentsWithPerson>

    abstract fun getCommentsPagingSource(entityType: Int, entityUid: Long): DataSource.Factory<Int, CommentsWithPerson>

    abstract suspend fun updateAllAsync()

    abstract suspend fun updateNodeIdAsync(newNodeId: Long)

    abstract suspend fun updateActiveAsync(uid: Long, inActive: Boolean)

}
