/*
 * One schedule, serializable: start and end times, day, month and frequency codes, a calendar uid
 * and a clazz uid, change counters and an active flag. All start at zero or false.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class Schedule {

    var scheduleUid: Long = 0L

    var sceduleStartTime: Long = 0L

    var scheduleEndTime: Long = 0L

    var scheduleDay: Int = 0

    var scheduleMonth: Int = 0

    var scheduleFrequency: Int = 0

    var umCalendarUid: Long = 0L

    var scheduleClazzUid: Long = 0L

    var scheduleMasterChangeSeqNum: Long = 0L

    var scheduleLocalChangeSeqNum: Long = 0L

    var scheduleLastChangedBy: Int = 0

    var scheduleLastChangedTime: Long = 0L

    var scheduleActive: Boolean = false

}
