/*
 * Declares the Report data operations that wrappers override, from a paging DataSource.Factory for
 * report lists to async lookup, update, delete and visibility changes for a list of selected uids.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.Report

abstract class ReportDao : BaseDao<Report>{

    abstract fun findReportsFactory(searchBit: String, personUid: Long, sortOrder: Int, isTemplate: Boolean): DataSource.Factory<Int, Report>

    abstract suspend fun findByUidAsync(entityUid: Long): Report?

    abstract suspend fun deleteAsync()

    abstract suspend fun updateNodeIdAsync(newNodeId: Long)

    abstract suspend fun updateVisibilityAsync(toggleVisibility: Boolean, selectedItem: List<Long>)

    abstract suspend fun updateAsync(entity: Report)

    companion object

}
