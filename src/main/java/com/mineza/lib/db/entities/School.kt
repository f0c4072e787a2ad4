/*
 * One school, serializable: name, description, address, phone, email, code and time zone texts, a
 * gender code, a holiday calendar uid and a features Long. It also holds the
 * schoolLocationLong/Latt Doubles, the uids of its teacher, student and pending-student person
 * groups, and change counters.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class School {

    var schoolUid: Long = 0L

    var schoolName: String? = null

    var schoolDesc: String? = null

    var schoolAddress: String? = null

    var schoolActive: Boolean = false

    var schoolPhoneNumber: String? = null

    var schoolGender: Int = 0

    var schoolHolidayCalendarUid: Long = 0L

    var schoolFeatures: Long = 0L

    var schoolLocationLong: Double = 0.0

    var schoolLocationLatt: Double = 0.0

    var schoolEmailAddress: String? = null

    var schoolTeachersPersonGroupUid: Long = 0L

    var schoolStudentsPersonGroupUid: Long = 0L

    var schoolPendingStudentsPersonGroupUid: Long = 0L

    var schoolCode: String? = null

    var schoolMasterChangeSeqNum: Long = 0L

    var schoolLocalChangeSeqNum: Long = 0L

    var schoolLastChangedBy: Int = 0

    var schoolLct: Long = 0L

    var schoolTimeZone: String? = null

}
