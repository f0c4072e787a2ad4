/*
 * Wraps an ErrorReportDao and forwards each of its three calls unchanged to _dao, returning _dao's
 * result. Lookups, inserts and replication therefore behave exactly as they do on the local DAO.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.ErrorReport
import io.ktor.client.HttpClient

/**
 * Repository over ErrorReportDao: every call goes to the local _dao with the same arguments.
 */
class ErrorReportDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    private val _dao: ErrorReportDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : ErrorReportDao() {

    override suspend fun findByUid(errUid: Long): ErrorReport? = _dao.findByUid(errUid)

    override suspend fun insertReport(errorReport: ErrorReport): Long = _dao.insertReport(errorReport)

    /**
     * The expression body infers Unit, which matches the abstract declaration.
     */
    override suspend fun executeReplicate() = _dao.executeReplicate()
}
