/*
 * Abstract DAO for the files behind container entries, looked up by md5 sum. The three open
 * helpers split an md5 list into chunks and run one abstract list query per chunk. They
 * concatenate the results in chunk order, so no single query gets more than batchSize sums.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContainerEntryFile
import com.mineza.lib.db.entities.ContainerEntryFileUidAndPath

abstract class ContainerEntryFileDao {

    abstract suspend fun deleteByUids(cefUids: List<Long>)

    abstract fun findByMd5List(md5List: List<String>): List<ContainerEntryFile>

    abstract suspend fun findByMd5ListAsync(md5List: List<String>): List<ContainerEntryFile>

    abstract suspend fun findByMd5Async(md5: String?): ContainerEntryFile?

    abstract suspend fun findMd5sInListAsync(md5List: List<String>): List<String>

    abstract suspend fun findOrphanedUidAndPathsAsync(batchSize: Int): List<ContainerEntryFileUidAndPath>

    abstract suspend fun insertListAsync(entities: List<ContainerEntryFile>)

    abstract fun insertAndReturnId(entity: ContainerEntryFile): Long

    abstract suspend fun insertAndReturnIdAsync(entity: ContainerEntryFile): Long

    /**
     * Looks the md5 sums up in batches of batchSize (SQLite limits the number of parameters).
     */
    open fun findByMd5sInTransaction(md5List: List<String>, batchSize: Int): List<ContainerEntryFile> =
        md5List.chunked(batchSize).flatMap { findByMd5List(it) }

    /**
     * Example: 1,200 sums with batchSize 500 call findByMd5ListAsync three times, on 500, 500 and
     * 200 sums. An empty list runs no query and returns an empty list, and a batchSize of zero or
     * less makes chunked throw.
     */
    open suspend fun findByMd5sInTransactionAsync(md5List: List<String>, batchSize: Int): List<ContainerEntryFile> =
        md5List.chunked(batchSize).flatMap { findByMd5ListAsync(it) }

    open suspend fun findMd5sInTransactionAsync(md5List: List<String>, batchSize: Int): List<String> =
        md5List.chunked(batchSize).flatMap { findMd5sInListAsync(it) }

}
