/*
 * Implements CommentsDao by forwarding each call, with the same arguments, to the wrapped dao and
 * returning its result. The db, repo, httpClient, clientId and endpoint it is built with are never
 * read by these methods. No network request is made, so every read and write goes only to the
 * local dao.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource

import com.mineza.door.DoorDatabase
import com.mineza.door.DoorDatabaseRepository

import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.CommentsWithPerson

import io.ktor.client.HttpClient

class CommentsDao_Repo (
    private val db: DoorDatabase,
    private val repo: DoorDatabaseRepository,
    val dao: CommentsDao,
    private val httpClient: HttpClient,
    private val clientId: Long,
    private val endpoint: String
): CommentsDao() {

    /**
     * Entities reach the delegate exactly as given; any key or stamp handling happens there.
     */
    override suspend fun insertListAsync(entityList: List<Comments>) {
        return dao.insertListAsync(entityList)
    }

    override suspend fun updateListAsync(entityList: List<Comments>) {
        return dao.updateListAsync(entityList)
}


    /**
     * The returned DataSource.Factory is the delegate's own, so pages reflect only locally stored
     * rows.
     */
    override fun getCommentsWithPersonPagingSource(entityType: Int, entityUid: Long, personUid: Long): DataSource.Factory<Int, CommentsWithPerson> =
        dao.getCommentsWithPersonPagingSource( entityType, entityUid, personUid)


    override fun getCommentsPagingSource(entityType: Int, entityUid: Long): DataSource.Factory<Int, CommentsWithPerson> =
        dao.getCommentsPagingSource( entityType, entityUid)


    override suspend fun updateAllAsync() =
        dao.updateAllAsync()


    override suspend fun updateNodeIdAsync(newNodeId: Long) =
        dao.updateNodeIdAsync(newNodeId)


    override suspend fun updateActiveAsync(uid: Long, inActive: Boolean) =
        dao.updateActiveAsync( uid, inActive)


    /**
     * The returned Long comes straight from the delegate.
     */
    override suspend fun insertAsync(entity: Comments): Long{
        return dao.insertAsync(entity)
    }
}
