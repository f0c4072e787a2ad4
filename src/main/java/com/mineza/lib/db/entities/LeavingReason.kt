/*
 * Serializable leaving reason with a title and change-tracking fields; ClazzEnrolment points to it
 * by uid.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class LeavingReason {

    var leavingReasonUid: Long = 0L

    var leavingReasonTitle: String? = null

    var leavingReasonMCSN: Long = 0L

    var leavingReasonCSN: Long = 0L

    var leavingReasonLCB: Int = 0

    var leavingReasonLct: Long = 0L

}
