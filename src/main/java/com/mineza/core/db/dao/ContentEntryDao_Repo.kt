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

import e1.d_2

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

/**
 * Repository over ContentEntryDao. Most calls go straight to the local _dao. Only
 * findListOfCategoriesAsync, findUniqueLanguageWithParentUid and getRecursiveDownloadTotals fetch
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

    override suspend fun statusForContentEntryList(contentEntryUid: Long): ContentJobItemProgressAndStatus? {
        return _dao.statusForContentEntryList(contentEntryUid)
    }

    override suspend fun statusForDownloadDialog(contentEntryUid: Long): Int {
        return _dao.statusForDownloadDialog(contentEntryUid)
    }

    override suspend fun updateVisibility(toggleVisibility: Boolean, selectedItem: List<Long>, changedTime: Long) {
        _dao.updateVisibility(toggleVisibility, selectedItem, changedTime)
    }

    override suspend fun updateAsync(entity: ContentEntry): Int {
        return _dao.updateAsync(entity)
    }

    override fun updateHiddenStatus(entryUid: Long, hidden: Boolean, changedTime: Long) {
        return _dao.updateHiddenStatus(entryUid, hidden, changedTime)
    }

    override suspend fun insertAsync(entity: ContentEntry): Long {
        return _dao.insertAsync(entity)
    }

    override suspend fun buttonsToShowForContentEntry(contentEntryUid: Long, platformDownloadEnabled: Boolean): ContentEntryButtonModel? {
        return _dao.buttonsToShowForContentEntry(contentEntryUid, platformDownloadEnabled)
    }

    override suspend fun findBySourceUrlWithContentEntryStatusAsync(sourceUrl: String): ContentEntry? {
        return _dao.findBySourceUrlWithContentEntryStatusAsync(sourceUrl)
    }

    override fun getEntryByUid(entryUid: Long): ContentEntry? {
        return _dao.getEntryByUid(entryUid)
    }

    override suspend fun findByUidAsync(entryUid: Long): ContentEntry? {
        return _dao.findByUidAsync(entryUid)
    }

    override suspend fun findByUidWithLanguageAsync(uid: Long): ContentEntryWithLanguage? {
        return _dao.findByUidWithLanguageAsync(uid)
    }

    override suspend fun findEntryWithContainerByEntryId(entryUuid: Long): ContentEntryWithMostRecentContainer? {
        return _dao.findEntryWithContainerByEntryId(entryUuid)
    }

    override suspend fun findEntryWithLanguageByEntryIdAsync(entryUuid: Long): ContentEntryWithLanguage? {
        return _dao.findEntryWithLanguageByEntryIdAsync(entryUuid)
    }

    override suspend fun findListOfCategoriesAsync(parentUid: Long): List<DistinctCategorySchema> {
        return _httpClient.get<List<DistinctCategorySchema>> {
            url {
                // This has to run before encodedPath is set, because takeFrom replaces the whole
                // URL, path included.
                takeFrom(_endpoint)
                encodedPath = "${encodedPath}ContentEntryDao/findListOfCategoriesAsync"
            }
            configureForRepository(_repo)
            // Every remote call sends _clientId in the "x-nid" header.
            header("x-nid", _clientId)
            // The query key matches the Kotlin argument name, so renaming either one alone changes
            // the request that is sent.
            parameter("parentUid", parentUid)
        }
    }

    override suspend fun findTitleByUidAsync(contentEntryUid: Long): String? {
        return _dao.findTitleByUidAsync(contentEntryUid)
    }

    override suspend fun findUniqueLanguageWithParentUid(parentUid: Long): List<LangUidAndName> {
        return _httpClient.get<List<LangUidAndName>> {
            url {
                takeFrom(_endpoint)
                // Same path rule as findListOfCategoriesAsync: _endpoint's path needs a trailing
                // "/".
                encodedPath = "${encodedPath}ContentEntryDao/findUniqueLanguageWithParentUid"
            }
            configureForRepository(_repo)
            header("x-nid", _clientId)
            parameter("parentUid", parentUid)
        }
    }

    override suspend fun findUniqueLanguagesInListAsync(parentUid: Long): List<Language> {
        return _dao.findUniqueLanguagesInListAsync(parentUid)
    }

    override fun findChildrenPaged(
        parentUid: Long,
        langParam: Long,
        categoryParam0: Long,
        personUid: Long,
        showHidden: Boolean,
        onlyFolder: Boolean,
        sortOrder: Int
    ): d_2.a_2<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        // The paged child listing is read only from the local _dao. No server request is made
        // here.
        return _dao.findChildrenPaged(parentUid, langParam, categoryParam0, personUid, showHidden, onlyFolder, sortOrder)
    }

    override fun findClazzEntriesPaged(
        clazzUid: Long,
        personUid: Long,
        showHidden: Boolean,
        sortOrder: Int
    ): d_2.a_2<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        return _dao.findClazzEntriesPaged(clazzUid, personUid, showHidden, sortOrder)
    }

    override suspend fun getContentByUuidAsync(parentUid: Long): ContentEntry? {
        return _dao.getContentByUuidAsync(parentUid)
    }

    override suspend fun getContentEntryFromUids(contentEntryUids: List<Long>): List<UidAndLabel> {
        return _dao.getContentEntryFromUids(contentEntryUids)
    }

    override fun getUidByObjectId(objectId: String): Long {
        return _dao.getUidByObjectId(objectId)
    }

    override suspend fun getContentJobItemParamsByParentUid(
        parentUid: Long,
        limit: Int,
        offset: Int,
    ): List<ContentEntryContentJobItemParams> {
        return _dao.getContentJobItemParamsByParentUid(parentUid, limit, offset)
    }

    override suspend fun getRecursiveDownloadTotals(contentEntryUid: Long): DownloadJobSizeInfo? {
        // Unlike the two list lookups, this uses getOrNull, which matches the nullable
        // DownloadJobSizeInfo return type.
        return _httpClient.getOrNull<DownloadJobSizeInfo> {
            url {
                takeFrom(_endpoint)
                encodedPath = "${encodedPath}ContentEntryDao/getRecursiveDownloadTotals"
            }
            configureForRepository(_repo)
            header("x-nid", _clientId)
            parameter("contentEntryUid", contentEntryUid)
        }
    }

    override suspend fun isMeteredAllowedForEntry(contentEntryUid: Long): Boolean {
        return _dao.isMeteredAllowedForEntry(contentEntryUid)
    }

    override suspend fun personHasPermissionWithContentEntry(
        accountPersonUid: Long,
        contentEntryUid: Long,
        permission: Long
    ): Boolean {
        return _dao.personHasPermissionWithContentEntry(accountPersonUid, contentEntryUid, permission)
    }

    override suspend fun deleteAll() {
        _dao.deleteAll()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        _dao.updateNodeId(newNodeId)
    }
}
