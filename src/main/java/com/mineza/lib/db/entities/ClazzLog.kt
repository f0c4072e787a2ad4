/*
 * Serializable record of one class occurrence: its date and recorded time, done and cancelled
 * flags with a note, and counts of present, absent and partial attendance.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ClazzLog {

    var clazzLogUid: Long = 0L

    var clazzLogClazzUid: Long = 0L

    var logDate: Long = 0L

    var timeRecorded: Long = 0L

    var clazzLogDone: Boolean = false

    var cancellationNote: String? = null

    var clazzLogCancelled: Boolean = false

    /**
     * These counts are stored fields, and nothing in this class keeps them in step with the
     * ClazzLogAttendanceRecord rows.
     */
    var clazzLogNumPresent: Int = 0

    var clazzLogNumAbsent: Int = 0

    var clazzLogNumPartial: Int = 0

    var clazzLogScheduleUid: Long = 0L

    var clazzLogStatusFlag: Int = 0

    var clazzLogMSQN: Long = 0L

    var clazzLogLCSN: Long = 0L

    var clazzLogLCB: Int = 0

    var clazzLogLastChangedTime: Long = 0L

}
