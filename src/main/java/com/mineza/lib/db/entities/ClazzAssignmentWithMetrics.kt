/*
 * Extends ClazzAssignment with a nullable progress summary and a nullable per-student score, and
 * each stays null until it is filled.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ClazzAssignmentWithMetrics : ClazzAssignment() {

    var progressSummary: AssignmentProgressSummary? = null

    var studentScore: ContentEntryStatementScoreProgress? = null

}
