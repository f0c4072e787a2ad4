/*
 * Routes every call to the DAO returned by getDao, which is the _dao given to the constructor, so
 * each result, including insertAsync's key, is whatever that DAO returns.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.LearnerGroup
import com.mineza.door.DoorDatabaseRepository
import io.ktor.client.HttpClient

class LearnerGroupDao_Repo(private val _db: RoomDatabase,
        private val _repo: DoorDatabaseRepository,
		private val _dao: LearnerGroupDao,
	    private val _httpClient: HttpClient,
	    private val _clientId: Long,
	    private val _endpoint: String): LearnerGroupDao() {

    override suspend fun syncAll() {
        getDao().syncAll()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        getDao().updateNodeId(newNodeId)
    }


	/**
	 * Every override goes through this one accessor, so changing what it returns redirects all
	 * calls at once.
	 */
	fun getDao(): LearnerGroupDao {
		return _dao
	}


    override suspend fun insertAsync(entity: LearnerGroup): Long {
        return getDao().insertAsync(entity)
    }
}
