/*
 * Serializable assignment record tied to a class by caClazzUid, with start, deadline and
 * grace-period dates, late-submission type and penalty as Ints, an active flag and two comment
 * toggles.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ClazzAssignment {

    var caUid: Long = 0L

    var caTitle: String? = null

    var caDescription: String? = null

    var caDeadlineDate: Long = 0L

    var caStartDate: Long = 0L

    var caLateSubmissionType: Int = 0

    var caLateSubmissionPenalty: Int = 0

    /**
     * Stored apart from caDeadlineDate, and nothing in this class orders the two dates.
     */
    var caGracePeriodDate: Long = 0L

    var caActive: Boolean = false

    var caClassCommentEnabled: Boolean = false

    var caPrivateCommentsEnabled: Boolean = false

    var caClazzUid: Long = 0L

    var caLocalChangeSeqNum: Long = 0L

    var caMasterChangeSeqNum: Long = 0L

    var caLastChangedBy: Int = 0

    var caLct: Long = 0L

}
