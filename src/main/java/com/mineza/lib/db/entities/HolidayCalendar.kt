/*
 * Serializable named calendar with an Int category, an active flag and change-tracking fields;
 * Holiday rows reference it by uid.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class HolidayCalendar {

    var umCalendarUid: Long = 0L

    var umCalendarName: String? = null

    var umCalendarCategory: Int = 0

    var umCalendarActive: Boolean = false

    var umCalendarMasterChangeSeqNum: Long = 0L

    var umCalendarLocalChangeSeqNum: Long = 0L

    var umCalendarLastChangedBy: Int = 0

    var umCalendarLct: Long = 0L

}
