/*
 * Implements SiteDao by forwarding each call unchanged to the wrapped _dao. Each override is a
 * single expression that returns the wrapped call's result, so the Long from insertSite, the
 * nullable Site from the lookups and any thrown exception all pass straight through to the caller.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.Site
import io.ktor.client.HttpClient

/**
 * Repository over SiteDao: every call goes to the local _dao with the same arguments.
 */
class SiteDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    private val _dao: SiteDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : SiteDao() {

    /**
     * Not a suspend function, so whatever work the wrapped getFirstSite does runs on the caller's
     * thread.
     */
    override fun getFirstSite(): Site? = _dao.getFirstSite()

    override suspend fun getFirstSiteSuspend(): Site? = _dao.getFirstSiteSuspend()

    override suspend fun insertSite(site: Site): Long = _dao.insertSite(site)

    override suspend fun replicateChangedSites() = _dao.replicateChangedSites()

    override suspend fun replicateSite(newNodeId: Long) = _dao.replicateSite(newNodeId)

    override suspend fun updateSite(site: Site) = _dao.updateSite(site)
}
