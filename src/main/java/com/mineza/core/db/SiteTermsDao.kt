/*
 * Declares the site-terms queries that a database implementation fills in, and builds one bulk
 * step, markReplicatedByUids, on top of the per-row updateActive.
 */
package com.mineza.core.db

import androidx.paging.DataSource
import com.mineza.lib.db.entities.SiteTerms
import com.mineza.lib.db.entities.SiteTermsWithLanguage

abstract class SiteTermsDao {

    abstract fun findAllWithLanguageFactory(): DataSource.Factory<Int, SiteTermsWithLanguage>

    abstract suspend fun findAllWithLanguageAsList(): List<SiteTermsWithLanguage>

    abstract suspend fun insertList(entityList: List<SiteTerms>)

    abstract suspend fun findByUidAsync(uid: Long): SiteTerms?

    abstract suspend fun updateList(entityList: List<SiteTerms>)

    abstract suspend fun findSiteTerms(langCode: String): SiteTerms?

    abstract suspend fun deleteAll()

    abstract suspend fun updateNewNodeId(newNodeId: Long)

    abstract suspend fun updateActive(sTermsUid: Long, active: Boolean)

    /**
     * Deactivates each of the terms, in list order.
     */
    open suspend fun markReplicatedByUids(uids: List<Long>) {
        // Each uid gets its own suspend call, one after another, so an empty list makes no call
        // and a uid listed twice is updated twice.
        uids.forEach { updateActive(it, false) }
    }

}
