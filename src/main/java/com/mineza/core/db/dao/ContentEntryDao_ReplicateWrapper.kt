/*
 * Wraps a ContentEntryDao so that inserts and entity updates are stamped before they reach the
 * wrapped DAO, while every other call passes through unchanged. insertAsync assigns a primary key
 * from the root database's primary key manager when the entity has none. It then sets the
 * last-changed time, and updateEntry sets the same time field. The wrapper changes the entity
 * passed in, so callers see the new uid and timestamp on their own object after the call.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource

import androidx.room.RoomDatabase

import com.mineza.door.DoorPrimaryKeyManager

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

import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase

import com.mineza.door.util.systemTimeInMillis

/**
 * db is read only in insertAsync to reach the primary key manager; dao runs every query.
 */
class ContentEntryDao_ReplicateWrapper(
    private val db: RoomDatabase,
    private val dao: ContentEntryDao
) : ContentEntryDao()  
{


    /**
     * Methods like this one delegate directly with arguments in the same order. Only updateEntry
     * and insertAsync change their input before delegating.
     */
    override suspend fun findJobProgressAndStatus(contentEntryUid: Long): ContentJobItemProgressAndStatus?
            { return dao.findJobProgressAndStatus(contentEntryUid) }

    override suspend fun countChildren(contentEntryUid: Long): Int
            { return dao.countChildren(contentEntryUid) }

    /**
     * changedTime is forwarded as given. No timestamp is generated here, unlike updateEntry.
     */
    override suspend fun updateVisibility(
        toggleVisibility: Boolean,
        selectedItem: List<Long>,
        changedTime: Long,
    ) {
        return dao.updateVisibility(toggleVisibility, selectedItem, changedTime)
    }

    override suspend fun updateEntry(entity: ContentEntry)
            :Int{
        // Overwrites any contentEntryLct the caller set with the current time before delegating,
        // so the stored change time is the time of this update.
        entity.contentEntryLct = systemTimeInMillis()
        return dao.updateEntry(entity)
    }

    /**
     * Passes the caller's changedTime through unchanged; this path does not call
     * systemTimeInMillis.
     */
    override fun updateHiddenStatus(contentEntryUid: Long, hidden: Boolean, changedTime: Long) {
        return dao.updateHiddenStatus(contentEntryUid, hidden, changedTime)
    }

    override suspend fun insertAsync(entity: ContentEntry)
    :Long {
        // The key manager is fetched on every call, before the uid check, even when the entity
        // already has a uid.
        val p: DoorPrimaryKeyManager = db.rootDatabase.primaryKeyManager
        // A uid of 0 counts as unset. An entity arriving with uid 0 gets a fresh id, while one
        // arriving with 15 keeps 15 and is inserted under it.
        if(entity.contentEntryUid == 0L)
                { entity.contentEntryUid = p.nextIdAsync(42) }
        // Set after the uid is settled and before insertion, so the inserted row carries the
        // insert time.
        entity.contentEntryLct = systemTimeInMillis()
        // The wrapped DAO's return value is discarded. The method returns the uid held on the
        // entity, which is the generated one when it started as 0.
        dao.insertAsync(entity)
        return entity.contentEntryUid
    }

    override suspend fun getButtonModel(contentEntryUid: Long, platformDownloadEnabled: Boolean): ContentEntryButtonModel?
            { return dao.getButtonModel(contentEntryUid, platformDownloadEnabled) }

    override suspend fun findBySourceUrl(sourceUrl: String): ContentEntry?{
        return dao.findBySourceUrl(sourceUrl)
    }

    override fun getEntryByUid(entryUid: Long): ContentEntry?{
        return dao.getEntryByUid(entryUid)
    }

    override suspend fun findEntryByUid(entryUid: Long): ContentEntry?{
        return dao.findEntryByUid(entryUid)
    }

    override suspend fun findWithLanguageByUid(uid: Long): ContentEntryWithLanguage?{
        return dao.findWithLanguageByUid(uid)
    }

    override suspend fun findWithMostRecentContainer(entryUuid: Long): ContentEntryWithMostRecentContainer?{
        return dao.findWithMostRecentContainer(entryUuid)
    }

    override suspend fun findWithLanguageByUuid(entryUuid: Long): ContentEntryWithLanguage?{
        return dao.findWithLanguageByUuid(entryUuid)
    }

    override suspend fun findDistinctCategories(parentUid: Long): MutableList<DistinctCategorySchema>{
        return dao.findDistinctCategories(parentUid)
    }

    override suspend fun getEntryTitle(contentEntryUid: Long): String? {
        return dao.getEntryTitle(contentEntryUid)
    }

    override suspend fun findLanguageNames(parentUid: Long): MutableList<LangUidAndName>{
        return dao.findLanguageNames(parentUid)
    }

    override suspend fun findLanguages(parentUid: Long): MutableList<Language>{
        return dao.findLanguages(parentUid)
    }

    /**
     * The factory comes straight from the wrapped DAO, so paged loads run its queries without
     * passing back through this wrapper.
     */
    override fun findChildrenPaged(
        parentUid: Long,
        langParam: Long,
        categoryParam0: Long,
        personUid: Long,
        showHidden: Boolean,
        onlyFolder: Boolean,
        sortOrder: Int,
    ): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>{
        return dao.findChildrenPaged(parentUid, langParam, categoryParam0, personUid, showHidden,
            onlyFolder, sortOrder)
    }

    override fun findClazzEntriesPaged(
        clazzUid: Long,
        personUid: Long,
        showHidden: Boolean,
        sortOrder: Int,
    ): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>{
        return dao.findClazzEntriesPaged(clazzUid, personUid, showHidden, sortOrder)
    }

    override suspend fun findEntryByParent(parentUid: Long): ContentEntry?{
        return dao.findEntryByParent(parentUid)
    }

    override suspend fun findLabelsByUids(contentEntryUids: MutableList<Long>): MutableList<UidAndLabel>{
        return dao.findLabelsByUids(contentEntryUids)
    }

    override fun getUidByObjectId(objectId: String): Long{
        return dao.getUidByObjectId(objectId)
    }

    override suspend fun findChildItemParams(parentUid: Long, limit: Int, offset: Int): MutableList<ContentEntryContentJobItemParams>{
        return dao.findChildItemParams(parentUid, limit, offset)
    }

    override suspend fun getDownloadSizeInfo(contentEntryUid: Long): DownloadJobSizeInfo?{
        return dao.getDownloadSizeInfo(contentEntryUid)
    }

    override suspend fun isContentDownloaded(contentEntryUid: Long): Boolean{
        return dao.isContentDownloaded(contentEntryUid)
    }

    override suspend fun hasPermission(accountPersonUid: Long, contentEntryUid: Long, permission: Long): Boolean{
        return dao.hasPermission(accountPersonUid, contentEntryUid, permission)
    }

    /**
     * Delegated as is; this wrapper does nothing extra before or after the delete.
     */
    override suspend fun deleteAll(): Unit{
        return dao.deleteAll()
    }

    /**
     * The new node id reaches the wrapped DAO unchanged.
     */
    override suspend fun updateNodeId(newNodeId: Long): Unit{
        return dao.updateNodeId(newNodeId)
    }

}
