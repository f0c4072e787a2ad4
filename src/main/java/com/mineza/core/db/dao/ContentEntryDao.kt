/*
 * Declares the data access contract for content entries. It covers lookups, paged child listings,
 * language and category summaries, download state, visibility updates, permission checks and node
 * id maintenance. It extends BaseDao for ContentEntry, which supplies insertAsync as overridden by
 * the replicate wrapper. Every member is abstract, so a concrete implementation supplies the
 * queries, and wrappers such as the replicate wrapper delegate to one.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource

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

abstract class ContentEntryDao : BaseDao<ContentEntry> 
{


    abstract suspend fun findJobProgressAndStatus(contentEntryUid: Long): ContentJobItemProgressAndStatus?

    abstract suspend fun countChildren(contentEntryUid: Long): Int

    /**
     * Takes the change time as an argument, so every uid in selectedItem is given the value the
     * caller chose.
     */
    abstract suspend fun updateVisibility(toggleVisibility: Boolean, selectedItem: List<Long>, changedTime: Long)

    abstract suspend fun updateEntry(entity: ContentEntry): Int

    abstract fun updateHiddenStatus(contentEntryUid: Long, hidden: Boolean, changedTime: Long)

    /**
     * platformDownloadEnabled is passed into the lookup, so the same entry can yield a different
     * button model on each platform.
     */
    abstract suspend fun getButtonModel(contentEntryUid: Long, platformDownloadEnabled: Boolean): ContentEntryButtonModel?

    abstract suspend fun findBySourceUrl(sourceUrl: String): ContentEntry?

    abstract fun getEntryByUid(entryUid: Long): ContentEntry?

    abstract suspend fun findEntryByUid(entryUid: Long): ContentEntry?

    abstract suspend fun findWithLanguageByUid(uid: Long): ContentEntryWithLanguage?

    abstract suspend fun findWithMostRecentContainer(entryUuid: Long): ContentEntryWithMostRecentContainer?

    abstract suspend fun findWithLanguageByUuid(entryUuid: Long): ContentEntryWithLanguage?

    abstract suspend fun findDistinctCategories(parentUid: Long): MutableList<DistinctCategorySchema>

    abstract suspend fun getEntryTitle(contentEntryUid: Long): String?

    abstract suspend fun findLanguageNames(parentUid: Long): MutableList<LangUidAndName>

    abstract suspend fun findLanguages(parentUid: Long): MutableList<Language>

    /**
     * Returns a paging DataSource.Factory rather than a list, so pages load on demand. The parent,
     * language, category, person, visibility, folder and sort arguments are bound when the factory
     * is created.
     */
    abstract fun findChildrenPaged(
        parentUid: Long,
        langParam: Long,
        categoryParam0: Long,
        personUid: Long,
        showHidden: Boolean,
        onlyFolder: Boolean,
        sortOrder: Int,
    ): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    /**
     * Same paged result type as findChildrenPaged, but keyed by class uid instead of parent uid.
     */
    abstract fun findClazzEntriesPaged(
        clazzUid: Long,
        personUid: Long,
        showHidden: Boolean,
        sortOrder: Int,
    ): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    abstract suspend fun findEntryByParent(parentUid: Long): ContentEntry?

    abstract suspend fun findLabelsByUids(contentEntryUids: MutableList<Long>): MutableList<UidAndLabel>

    /**
     * Returns a plain Long rather than a nullable value, so the result for an unknown objectId is
     * left to the implementation.
     */
    abstract fun getUidByObjectId(objectId: String): Long

    /**
     * limit and offset let a caller walk a parent's children in batches, for example limit 50 with
     * offset 0, then 50, then 100.
     */
    abstract suspend fun findChildItemParams(parentUid: Long, limit: Int, offset: Int): MutableList<ContentEntryContentJobItemParams>

    abstract suspend fun getDownloadSizeInfo(contentEntryUid: Long): DownloadJobSizeInfo?

    abstract suspend fun isContentDownloaded(contentEntryUid: Long): Boolean

    /**
     * permission is a Long and is passed unchanged to the implementation, which decides how it is
     * checked.
     */
    abstract suspend fun hasPermission(accountPersonUid: Long, contentEntryUid: Long, permission: Long): Boolean

    abstract suspend fun deleteAll()

    abstract suspend fun updateNodeId(newNodeId: Long)

    companion object


}
