package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import io.ktor.client.HttpClient

/**
 * Repository DAO for roles, holding the database, repository and HTTP settings it was built with.
 */
class RoleDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    private val _dao: RoleDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) :  RoleDao() {
}
