/*
 * Implements ContentEntryDao as a thin wrapper that hands almost every query and write to the
 * wrapped local DAO and returns its result unchanged, including Room paging factories. Three
 * lookups are instead answered by HTTP GET requests that share one shape: the endpoint URL plus a
 * fixed "ContentEntryDao/<name>" path segment, configureForRepository applied with the repository,
 * the client id in an "x-nid" header and one uid as a query parameter. The class holds no mutable
 * state of its own, so calls need no particular order.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.ext.configureForRepository
import com.mineza.door.ext.getOrNull

import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryButtonModel
import com.mineza.lib.db.entities.ContentEntryContentJobItemParams
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import com.mineza.lib.db.entities.ContentJobItemProgressAndStatus
import com.mineza.lib.db.entities.DistinctCategorySchema
import com.mineza.lib.db.entities.DownloadJobSizeInfo
import com.mineza.lib.db.entities.LangUidAndName
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.UidAndLabel

import androidx.paging.DataSource

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

/**
 * Repository over ContentEntryDao. Most calls go straight to the local _dao. Only
 * findDistinctCategories, findLanguageNames and getDownloadSizeInfo fetch
 * their result from _endpoint over HTTP, so those three need a reachable server.
 */
class ContentEntryDao_Repo(
    private val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ContentEntryDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String,
) : ContentEntryDao() {

    /**
     * Local read; a null from the DAO reaches the caller as is.
     */
    override suspend fun findJobProgressAndStatus(contentEntryUid: Long): ContentJobItemProgressAndStatus? {
        return _dao.findJobProgressAndStatus(contentEntryUid)
    }

    override suspend fun countChildren(contentEntryUid: Long): Int {
        return _dao.countChildren(contentEntryUid)
    }

    /**
     * The visibility change is written only to the local database; no request is sent to the
     * endpoint.
     */
    override suspend fun updateVisibility(toggleVisibility: Boolean, selectedItem: List<Long>, changedTime: Long) {
        _dao.updateVisibility(toggleVisibility, selectedItem, changedTime)
    }

    override suspend fun updateEntry(entity: ContentEntry): Int {
        return _dao.updateEntry(entity)
    }

    /**
     * Not a suspend function, so the calling thread waits for the whole DAO update.
     */
    override fun updateHiddenStatus(entryUid: Long, hidden: Boolean, changedTime: Long) {
        return _dao.updateHiddenStatus(entryUid, hidden, changedTime)
    }

    override suspend fun insertAsync(entity: ContentEntry): Long {
        return _dao.insertAsync(entity)
    }

    override suspend fun getButtonModel(contentEntryUid: Long, platformDownloadEnabled: Boolean): ContentEntryButtonModel? {
        return _dao.getButtonModel(contentEntryUid, platformDownloadEnabled)
    }

    override suspend fun findBySourceUrl(sourceUrl: String): ContentEntry? {
        return _dao.findBySourceUrl(sourceUrl)
    }

    override fun getEntryByUid(entryUid: Long): ContentEntry? {
        return _dao.getEntryByUid(entryUid)
    }

    override suspend fun findEntryByUid(entryUid: Long): ContentEntry? {
        return _dao.findEntryByUid(entryUid)
    }

    override suspend fun findWithLanguageByUid(uid: Long): ContentEntryWithLanguage? {
        return _dao.findWithLanguageByUid(uid)
    }

    override suspend fun findWithMostRecentContainer(entryUuid: Long): ContentEntryWithMostRecentContainer? {
        return _dao.findWithMostRecentContainer(entryUuid)
    }

    override suspend fun findWithLanguageByUuid(entryUuid: Long): ContentEntryWithLanguage? {
        return _dao.findWithLanguageByUuid(entryUuid)
    }

    /**
     * The server path name, findListOfCategoriesAsync, differs from this method's name.
     */
    override suspend fun findDistinctCategories(parentUid: Long): MutableList<DistinctCategorySchema> {
        // The response body is deserialized into the list type, and a transport failure is thrown
        // to the caller rather than turned into an empty list.
        return _httpClient.get<MutableList<DistinctCategorySchema>> {
            url {
                takeFrom(_endpoint)
                // The segment is appended to the path taken from _endpoint. For example, a path of
                // "/api/" becomes "/api/ContentEntryDao/findListOfCategoriesAsync".
                encodedPath = "${encodedPath}ContentEntryDao/findListOfCategoriesAsync"
            }
            configureForRepository(_repo)
            // The same x-nid header with _clientId goes on all three remote calls.
            header("x-nid", _clientId)
            parameter("parentUid", parentUid)
        }
    }

    override suspend fun getEntryTitle(contentEntryUid: Long): String? {
        return _dao.getEntryTitle(contentEntryUid)
    }

    /**
     * Uses the same request shape as findDistinctCategories, but the server path is
     * findUniqueLanguageWithParentUid.
     */
    override suspend fun findLanguageNames(parentUid: Long): MutableList<LangUidAndName> {
        return _httpClient.get<MutableList<LangUidAndName>> {
            url {
                takeFrom(_endpoint)
                // Same path rule as findDistinctCategories: _endpoint's path needs a trailing
                // "/".
                encodedPath = "${encodedPath}ContentEntryDao/findUniqueLanguageWithParentUid"
            }
            configureForRepository(_repo)
            header("x-nid", _clientId)
            parameter("parentUid", parentUid)
        }
    }

    /**
     * Answered from the local database, unlike findLanguageNames above, which sends the same
     * parentUid to the server.
     */
    override suspend fun findLanguages(parentUid: Long): MutableList<Language> {
        return _dao.findLanguages(parentUid)
    }

    override fun findChildrenPaged(
        parentUid: Long,
        langParam: Long,
        categoryParam0: Long,
        personUid: Long,
        showHidden: Boolean,
        onlyFolder: Boolean,
        sortOrder: Int
    ): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        // The Room factory comes straight from the local DAO, so paged children are read only from
        // local data. All seven arguments are passed in their declared order.
        return _dao.findChildrenPaged(parentUid, langParam, categoryParam0, personUid, showHidden, onlyFolder, sortOrder)
    }

    override fun findClazzEntriesPaged(
        clazzUid: Long,
        personUid: Long,
        showHidden: Boolean,
        sortOrder: Int
    ): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        return _dao.findClazzEntriesPaged(clazzUid, personUid, showHidden, sortOrder)
    }

    override suspend fun findEntryByParent(parentUid: Long): ContentEntry? {
        return _dao.findEntryByParent(parentUid)
    }

    override suspend fun findLabelsByUids(contentEntryUids: MutableList<Long>): MutableList<UidAndLabel> {
        return _dao.findLabelsByUids(contentEntryUids)
    }

    /**
     * Blocking, non-suspend lookup; whatever Long the DAO yields for an unknown objectId is
     * returned unchanged.
     */
    override fun getUidByObjectId(objectId: String): Long {
        return _dao.getUidByObjectId(objectId)
    }

    override suspend fun findChildItemParams(
        parentUid: Long,
        limit: Int,
        offset: Int,
    ): MutableList<ContentEntryContentJobItemParams> {
        // limit and offset are forwarded untouched, so the DAO query itself does the windowing.
        return _dao.findChildItemParams(parentUid, limit, offset)
    }

    /**
     * The nullable result type fits getOrNull, while the two list lookups use plain get.
     */
    override suspend fun getDownloadSizeInfo(contentEntryUid: Long): DownloadJobSizeInfo? {
        return _httpClient.getOrNull<DownloadJobSizeInfo> {
            url {
                takeFrom(_endpoint)
                // Server path getRecursiveDownloadTotals.
                encodedPath = "${encodedPath}ContentEntryDao/getRecursiveDownloadTotals"
            }
            configureForRepository(_repo)
            header("x-nid", _clientId)
            // This endpoint takes the parameter name contentEntryUid rather than parentUid.
            parameter("contentEntryUid", contentEntryUid)
        }
    }

    override suspend fun isContentDownloaded(contentEntryUid: Long): Boolean {
        return _dao.isContentDownloaded(contentEntryUid)
    }

    override suspend fun hasPermission(
        accountPersonUid: Long,
        contentEntryUid: Long,
        permission: Long
    ): Boolean {
        // Permission checks run against local rows only.
        return _dao.hasPermission(accountPersonUid, contentEntryUid, permission)
    }

    override suspend fun deleteAll() {
        // Clears only the local table; nothing is deleted on the server.
        _dao.deleteAll()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        // The new node id is applied through the local DAO alone.
        _dao.updateNodeId(newNodeId)
    }
}
