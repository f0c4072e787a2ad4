/*
 * Abstract DAO for ContentJob records that mixes a blocking lookup, a LiveData observer, and
 * suspend calls to insert a job and to read and update its metered-allowed flag.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.ContentJob

abstract class ContentJobDao {

    abstract fun findByUid(contentJobUid: Long): ContentJob?

    abstract fun getMeteredAllowedLive(contentJobUid: Long): LiveData<Boolean>

    abstract suspend fun insertAsync(contentJob: ContentJob): Long

    abstract suspend fun isMeteredAllowedSuspend(contentJobUid: Long): Boolean

    abstract suspend fun updateMeteredAllowed(contentEntryUid: Long, meteredAllowed: Boolean)

}
