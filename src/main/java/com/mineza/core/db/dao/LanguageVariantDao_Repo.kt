/*
 * Implements LanguageVariantDao by handing each call to _dao with the same arguments and returning
 * its result. insert yields _dao's row id, and findByCountryCode passes a null code through,
 * returning null whenever _dao does. The blocking methods block the caller; the two replication
 * methods suspend.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.LanguageVariant
import io.ktor.client.HttpClient

/**
 * Repository over LanguageVariantDao: every call goes to the local _dao with the same arguments.
 */
class LanguageVariantDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    private val _dao: LanguageVariantDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : LanguageVariantDao() {

    override fun insert(entity: LanguageVariant): Long = _dao.insert(entity)

    override fun update(entity: LanguageVariant) = _dao.update(entity)

    override fun findByCountryCode(countryCode: String?): LanguageVariant? = _dao.findByCountryCode(countryCode)

    override suspend fun replicateLanguageVariant(newNodeId: Long) = _dao.replicateLanguageVariant(newNodeId)

    override suspend fun replicateFromChangeLog() = _dao.replicateFromChangeLog()
}
