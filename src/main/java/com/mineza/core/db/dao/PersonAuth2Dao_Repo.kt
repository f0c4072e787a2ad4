package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import io.ktor.client.HttpClient

/**
 * Repository over PersonAuth2Dao: every call goes to the local _dao with the same arguments.
 */
class PersonAuth2Dao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    private val _dao: PersonAuth2Dao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : PersonAuth2Dao()
