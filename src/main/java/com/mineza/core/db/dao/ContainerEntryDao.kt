/*
 * Abstract DAO for container entries. Entries are inserted one at a time, blocking or suspending,
 * or as a list. Lookups by container uid return entries joined to their files or their md5 sums.
 * Removals go by job uid or by content entry uid.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContainerEntry
import com.mineza.lib.db.entities.ContainerEntryWithContainerEntryFile
import com.mineza.lib.db.entities.ContainerEntryWithMd5

abstract class ContainerEntryDao {

    abstract fun insertEntry(entry: ContainerEntry): Long

    abstract suspend fun insertEntryAsync(entry: ContainerEntry): Long

    abstract suspend fun insertEntries(entries: List<ContainerEntry>)

    abstract suspend fun insertEntryWithMd5(containerUid: Long, path: String?, md5: String?)

    abstract fun deleteByJobUid(jobUid: Long)

    abstract fun deleteByContentEntryUid(contentEntryUid: Long)

    abstract fun findEntriesWithFiles(containerUid: Long): List<ContainerEntryWithContainerEntryFile>

    abstract suspend fun findEntriesWithFilesAsync(containerUid: Long): List<ContainerEntryWithContainerEntryFile>

    abstract fun findEntriesWithMd5(containerUid: Long): List<ContainerEntryWithMd5>

    abstract fun findByContainerUidAndPath(containerUid: Long, path: String?): ContainerEntryWithContainerEntryFile?

}
