/*
 * Serializable record of one person's membership in one class. It holds join and leave dates, role
 * and outcome as Int codes, an attendance percentage, an active flag and a leaving-reason uid.
 * Subclasses add the nested Clazz or Person.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ClazzEnrolment {

    var clazzEnrolmentUid: Long = 0L

    var clazzEnrolmentPersonUid: Long = 0L

    var clazzEnrolmentClazzUid: Long = 0L

    var clazzEnrolmentDateJoined: Long = 0L

    var clazzEnrolmentDateLeft: Long = 0L

    var clazzEnrolmentRole: Int = 0

    /**
     * A Float, so it can hold fractional values; nothing in this class bounds its range.
     */
    var clazzEnrolmentAttendancePercentage: Float = 0f

    var clazzEnrolmentActive: Boolean = false

    var clazzEnrolmentLeavingReasonUid: Long = 0L

    var clazzEnrolmentOutcome: Int = 0

    var clazzEnrolmentLocalChangeSeqNum: Long = 0L

    var clazzEnrolmentMasterChangeSeqNum: Long = 0L

    var clazzEnrolmentLastChangedBy: Int = 0

    var clazzEnrolmentLct: Long = 0L

}
