/*
 * Wraps another CommentsDao and forwards every call to it, but first prepares entities passed to
 * the insert and list-update methods. On insert, any Comments whose commentsUid is 0 gets a new
 * key from the root database's primaryKeyManager, and on both insert and update commentsLct is
 * overwritten with the current system time. Entities are changed in place before delegation, so
 * callers see the assigned uids and stamps on their own objects. Paging and other update methods
 * pass straight through.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource

import com.mineza.door.DoorDatabase
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis

import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.CommentsWithPerson

class CommentsDao_ReplicateWrapper (private val db: DoorDatabase, private val dao: CommentsDao): CommentsDao() {
    override suspend fun insertListAsync(entityList: List<Comments>) {
        val pkManager = db.rootDatabase.primaryKeyManager
        val replicateList = mutableListOf<Long>()

        entityList.forEach {
            // Only a uid of 0 is replaced; an entity that already carries a uid keeps it.
            if(it.commentsUid == 0L) {
                val newPk = pkManager.nextId(208)
                it.commentsUid = newPk
                replicateList.add(newPk)
            }
            // Set for every entity, whether or not its uid was just assigned.
            it.commentsLct = systemTimeInMillis()
        }

        // Runs after the loop so the delegate stores rows with their final uids and stamps.
        dao.insertListAsync(entityList)
    }

    override suspend fun updateListAsync(entityList: List<Comments>) {
        val replicateList = mutableListOf<Comments>()
        entityList.forEach {
            // No key assignment on update; only the stamp changes.
            it.commentsLct = systemTimeInMillis()
        }
        dao.updateListAsync(entityList)
    }

    override fun getCommentsWithPersonPagingSource(entityType: Int, entityUid: Long, personUid: Long): DataSource.Factory<Int, CommentsWithPerson> =
        dao.getCommentsWithPersonPagingSource(entityType, entityUid, personUid)

    override fun getCommentsPagingSource(entityType: Int, entityUid: Long): DataSource.Factory<Int, CommentsWithPerson> =
        dao.getCommentsPagingSource(entityType, entityUid)

    override suspend fun updateAllAsync() {
        dao.updateAllAsync()
    }

    override suspend fun updateNodeIdAsync(newNodeId: Long) {
        dao.updateNodeIdAsync(newNodeId)
    }

    override suspend fun updateActiveAsync(uid: Long, inActive: Boolean) {
        dao.updateActiveAsync(uid, inActive)
    }

    /**
     * Returns entity.commentsUid rather than the delegate's result: an entity passed in with uid 0
     * comes back with the newly drawn id, and a preset uid is returned unchanged.
     */
    override suspend fun insertAsync(entity: Comments): Long {
        val pkManager = db.rootDatabase.primaryKeyManager
        if(entity.commentsUid == 0L) {
            entity.commentsUid = pkManager.nextId(208)
        }
        entity.commentsLct = systemTimeInMillis()
        dao.insertAsync(entity)
        return entity.commentsUid

    }
}
