/*
 * Implements LanguageDao by forwarding every method to _dao with its arguments and returning
 * _dao's result as is. The blocking and suspend variants stay apart: findByIso6391,
 * findPagedSorted, updateLanguage and insertLanguage block the caller as _dao's do, while the
 * Async and replicate methods suspend.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.Language
import io.ktor.client.HttpClient

/**
 * Repository over LanguageDao: every call goes to the local _dao with the same arguments.
 */
class LanguageDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    private val _dao: LanguageDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : LanguageDao() {

    override fun findByIso6391(code: String?): Language? = _dao.findByIso6391(code)

    override suspend fun findByIso6391Async(code: String?): Language? = _dao.findByIso6391Async(code)

    override suspend fun findByUid(languageUid: Long): Language? = _dao.findByUid(languageUid)

    /**
     * The paging factory, with its sort and filter handling, comes unchanged from _dao.
     */
    override fun findPagedSorted(sortOrder: Int, filterText: String?): DataSource.Factory<Int, Language> = _dao.findPagedSorted(sortOrder, filterText)

    override suspend fun replicateAllLanguages() = _dao.replicateAllLanguages()

    override suspend fun replicateLanguage(newNodeId: Long) = _dao.replicateLanguage(newNodeId)

    /**
     * The same list reference is handed on unchecked, so an empty list reaches _dao as is.
     */
    override suspend fun updateLanguageActive(active: Boolean, uids: List<Long>) = _dao.updateLanguageActive(active, uids)

    override fun updateLanguage(language: Language) = _dao.updateLanguage(language)

    override suspend fun updateLanguageAsync(language: Language): Int = _dao.updateLanguageAsync(language)

    override fun insertLanguage(language: Language): Long = _dao.insertLanguage(language)

    override suspend fun insertLanguageAsync(language: Language): Long = _dao.insertLanguageAsync(language)
}
