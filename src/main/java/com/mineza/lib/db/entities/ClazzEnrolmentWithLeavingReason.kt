package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * Model class to hold a ClazzEnrolment and a LeavingReason
 */
@Serializable
class ClazzEnrolmentWithLeavingReason : ClazzEnrolment() {

    /**
     * Null when no LeavingReason is attached to this enrolment.
     */
    var leavingReason: LeavingReason? = null

    var timeZone: String? = null

}
