package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import io.ktor.client.HttpClient

/**
 * Repository over ClazzAssignmentContentJoinDao: every call goes to the local _dao with the same arguments.
 */
class ClazzAssignmentContentJoinDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    private val _dao: ClazzAssignmentContentJoinDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : ClazzAssignmentContentJoinDao()
