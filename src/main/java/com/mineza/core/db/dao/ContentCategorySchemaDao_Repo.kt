/*
 * Repository-side ContentCategorySchemaDao whose two hooks both run straight against the local dao
 * it is given, so their results and exceptions come from that DAO.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import io.ktor.client.HttpClient

class ContentCategorySchemaDao_Repo(
    private val db: RoomDatabase,
    private val repo: DoorDatabaseRepository,
    val dao: ContentCategorySchemaDao,
    private val httpClient: HttpClient,
    private val clientId: Long,
    private val endpoint: String
) : ContentCategorySchemaDao() {

    override suspend fun onChange() {
        dao.onChange()
    }

    /**
     * newNodeId is passed through exactly as received, with no check.
     */
    override suspend fun onNewNode(newNodeId: Long) {
        dao.onNewNode(newNodeId)
    }
}
