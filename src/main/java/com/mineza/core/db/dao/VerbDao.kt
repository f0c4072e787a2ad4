/*
 * Declares the contract for verb data: paging display lookups by a list of uids, a lookup by URL
 * id, the insert inherited from BaseDao and two replication triggers.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.VerbDisplay
import com.mineza.lib.db.entities.VerbEntity
import androidx.paging.DataSource

abstract class VerbDao : BaseDao<VerbEntity> {

  abstract fun findDisplayPagingSource(uidList: List<Long>): DataSource.Factory<Int, VerbDisplay>

  abstract fun findDisplayPagingSourceByUids(uidList: List<Long>): DataSource.Factory<Int, VerbDisplay>

  abstract fun findByUrlId(urlId: String?): VerbEntity?

  abstract suspend fun replicateAll()

  abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
