/*
 * Serializable class record with a name and description, uids of linked calendars, location,
 * school and four person groups, start and end times, a feature bit field and change-tracking
 * counters. All vars default to null, 0, 0f or false, so a caller or decoder can set only some of
 * them. Subclasses such as ClazzWithSchool extend it with nested objects.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class Clazz {

    var clazzUid: Long = 0L

    var clazzName: String? = null

    var clazzDesc: String? = null

    var attendanceAverage: Float = 0f

    var clazzHolidayUMCalendarUid: Long = 0L

    var clazzScheuleUMCalendarUid: Long = 0L

    var isClazzActive: Boolean = false

    var clazzLocationUid: Long = 0L

    var clazzStartTime: Long = 0L

    var clazzEndTime: Long = 0L

    /**
     * A Long gives 64 bit positions, the same type as BitmaskFlag.flagVal; the default of 0 has no
     * bit set.
     */
    var clazzFeatures: Long = 0L

    var clazzSchoolUid: Long = 0L

    var clazzMasterChangeSeqNum: Long = 0L

    var clazzLocalChangeSeqNum: Long = 0L

    var clazzLastChangedBy: Int = 0

    var clazzLct: Long = 0L

    var clazzTimeZone: String? = null

    /**
     * Each of the four person groups has its own uid field, so every group is referenced
     * separately.
     */
    var clazzStudentsPersonGroupUid: Long = 0L

    var clazzTeachersPersonGroupUid: Long = 0L

    var clazzPendingStudentsPersonGroupUid: Long = 0L

    var clazzParentsPersonGroupUid: Long = 0L

    var clazzCode: String? = null

}
