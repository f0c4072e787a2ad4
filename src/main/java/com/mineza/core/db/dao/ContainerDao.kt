/*
 * Abstract container DAO, implemented by ContainerDao_Repo. Lookups by uid come in a blocking form
 * and a suspending form. The latest-container queries take a content entry uid and return a
 * nullable container, a nullable uid-and-mime-type pair, or a plain Long uid.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContainerUidAndMimeType

abstract class ContainerDao {

    abstract suspend fun insertAsync(container: Container): Long

    abstract fun findByUid(containerUid: Long): Container?

    abstract suspend fun findByUidAsync(containerUid: Long): Container?

    abstract suspend fun getFileSizeByUid(containerUid: Long): Long

    abstract suspend fun findLatestUidAndMimeType(contentEntryUid: Long, hasEntries: Boolean): ContainerUidAndMimeType?

    abstract suspend fun findLatestByContentEntryUid(contentEntryUid: Long): Container?

    abstract suspend fun findLatestUidByContentEntryUid(contentEntryUid: Long): Long

    abstract suspend fun replicateToAllNodes()

    abstract suspend fun replicateToNode(newNodeId: Long)

    /**
     * Blocking twin of updateCountsAndLctAsync; both take the same container uid and cntLct
     * arguments.
     */
    abstract fun updateCountsAndLct(containerUid: Long, cntLct: Long)

    abstract suspend fun updateCountsAndLctAsync(containerUid: Long, cntLct: Long)

}
