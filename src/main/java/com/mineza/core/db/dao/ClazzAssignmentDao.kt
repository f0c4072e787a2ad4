/*
 * Declares the assignment reads and writes that ClazzAssignmentDao_Impl carries out in SQL: single
 * rows by uid, paged lists with per-student metrics, a live progress summary, a score lookup and
 * two statements that fill the replicate queue.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.mineza.lib.db.entities.AssignmentProgressSummary
import com.mineza.lib.db.entities.ClazzAssignment
import com.mineza.lib.db.entities.ClazzAssignmentWithMetrics
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress
import com.mineza.lib.db.entities.PersonWithAttemptsSummary

abstract class ClazzAssignmentDao : BaseDao<ClazzAssignment> {

    abstract suspend fun updateAsync(clazzAssignment: ClazzAssignment)

    abstract suspend fun findByUidAsync(uid: Long): ClazzAssignment?

    abstract fun getAssignmentsWithMetrics(clazzUid: Long, timestamp: Long, accountPersonUid: Long, sortOrder: Int, searchText: String, permission: Long): DataSource.Factory<Int, ClazzAssignmentWithMetrics>

    abstract fun getPersonsWithAttemptsSummary(assignmentUid: Long, clazzUid: Long, accountPersonUid: Long, searchText: String, sortOrder: Int): DataSource.Factory<Int, PersonWithAttemptsSummary>

    abstract suspend fun getStatementScoreProgressForAssignment(caUid: Long, personUid: Long): ContentEntryStatementScoreProgress?

    abstract fun getAssignmentProgressSummary(clazzUid: Long, accountPersonUid: Long, uid: Long, permission: Long): LiveData<AssignmentProgressSummary>

    /**
     * Takes no node argument. Destinations come from UserSession rows, and this node, found in
     * SyncNode, is left out.
     */
    abstract suspend fun clearAsync()

    /**
     * newNodeId is both the destination that is written and the session node whose grants choose
     * the assignments.
     */
    abstract suspend fun updateNodeIdAsync(newNodeId: Long)

}
