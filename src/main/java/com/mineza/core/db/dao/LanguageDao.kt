/*
 * Abstract Language access, with lookups, updates and inserts offered in both a blocking and a
 * suspend form. It adds a sorted, filtered paging factory and two suspend replication calls.
 * Lookups accept a null code and may return null.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.Language

abstract class LanguageDao {

    abstract fun findByIso6391(code: String?): Language?

    abstract suspend fun findByIso6391Async(code: String?): Language?

    abstract suspend fun findByUid(languageUid: Long): Language?

    abstract fun findPagedSorted(sortOrder: Int, filterText: String?): DataSource.Factory<Int, Language>

    abstract suspend fun replicateAllLanguages()

    abstract suspend fun replicateLanguage(newNodeId: Long)

    abstract suspend fun updateLanguageActive(active: Boolean, uids: List<Long>)

    abstract fun updateLanguage(language: Language)

    abstract suspend fun updateLanguageAsync(language: Language): Int

    abstract fun insertLanguage(language: Language): Long

    abstract suspend fun insertLanguageAsync(language: Language): Long

}
