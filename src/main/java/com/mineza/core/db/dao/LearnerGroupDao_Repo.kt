package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.LearnerGroup
import door.DatabaseRepository
import i9.a_2

/**
 * Every operation shown here delegates straight to the local DAO through getDao().
 */
class LearnerGroupDao_Repo(private val _db: RoomDatabase,
        private val _repo: DatabaseRepository,
		private val _dao: LearnerGroupDao,
	    private val _httpClient: a_2,
	    private val _clientId: Long,
	    private val _endpoint: String): LearnerGroupDao() {

    override suspend fun syncAll() {
        getDao().syncAll()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        getDao().updateNodeId(newNodeId)
    }


	fun getDao(): LearnerGroupDao {
		return _dao
	}


    /**
     * The key returned is whatever the local DAO's insertAsync returns.
     */
    override suspend fun insertAsync(entity: LearnerGroup): Long {
        return getDao().insertAsync(entity)
    }
}
