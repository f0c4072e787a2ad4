/*
 * Serves every PersonPictureDao call by forwarding it unchanged to the wrapped _dao through
 * getDao(), so results, nulls and exceptions are exactly those of that DAO.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.PersonPicture
import io.ktor.client.HttpClient

class PersonPictureDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    private val _dao: PersonPictureDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : PersonPictureDao() {

    override suspend fun findByPersonUidAsync(personUid: Long): PersonPicture? {
        return getDao().findByPersonUidAsync(personUid)
    }

    override suspend fun deleteAsync() {
        return getDao().deleteAsync()
    }

    override suspend fun updateNodeIdAsync(newNodeId: Long) {
        return getDao().updateNodeIdAsync(newNodeId)
    }

    override suspend fun updateAsync(personPicture: PersonPicture) {
        return getDao().updateAsync(personPicture)
    }

    /**
     * Single access point that all overrides use to reach the wrapped DAO.
     */
    fun getDao(): PersonPictureDao = _dao

    /**
     * Returns whatever key the wrapped DAO's insert produces; no key is assigned here.
     */
    override suspend fun insertAsync(entity: PersonPicture): Long {
        val generatedId = getDao().insertAsync(entity)
        return generatedId
    }

}
