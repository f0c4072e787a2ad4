/*
 * Declares the two suspend hooks that every ContentEntryContentCategoryJoin DAO implementation
 * must supply.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin

abstract class ContentEntryContentCategoryJoinDao : BaseDao<ContentEntryContentCategoryJoin> {

    abstract suspend fun onChange()

    abstract suspend fun onNewNode(newNodeId: Long)
}
