/*
 * Repository-side version of the join DAO that holds a database, repository, HTTP client, client
 * id and endpoint, but sends both change callbacks straight to the wrapped DAO.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository

import io.ktor.client.HttpClient

class ContentEntryContentCategoryJoinDao_Repo(
    private val db: RoomDatabase,
    private val repo: DoorDatabaseRepository,
    private val dao: ContentEntryContentCategoryJoinDao,
    private val httpClient: HttpClient,
    private val clientId: Long,
    private val endpoint: String,
) : ContentEntryContentCategoryJoinDao() 
{


    override suspend fun onChange() {
        return getDao().onChange()
    }

    override suspend fun onNewNode(newNodeId: Long) {
        return getDao().onNewNode(newNodeId)
    }

    /**
     * Returns the DAO given to the constructor, which both overrides above call.
     */
    fun getDao(): ContentEntryContentCategoryJoinDao = dao

}
