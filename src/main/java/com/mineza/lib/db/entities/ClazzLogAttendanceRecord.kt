/*
 * Serializable attendance row that joins one ClazzLog uid and one person uid with an Int status.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ClazzLogAttendanceRecord {

    var clazzLogAttendanceRecordUid: Long = 0L

    var clazzLogAttendanceRecordClazzLogUid: Long = 0L

    var clazzLogAttendanceRecordPersonUid: Long = 0L

    /**
     * An Int code that defaults to 0; nothing here ties it to the totals that ClazzLog stores.
     */
    var attendanceStatus: Int = 0

    var clazzLogAttendanceRecordMasterChangeSeqNum: Long = 0L

    var clazzLogAttendanceRecordLocalChangeSeqNum: Long = 0L

    var clazzLogAttendanceRecordLastChangedBy: Int = 0

    var clazzLogAttendanceRecordLastChangedTime: Long = 0L

}
