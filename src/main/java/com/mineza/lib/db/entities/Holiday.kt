/*
 * Serializable holiday with a name, start and end times, the uid of its HolidayCalendar, an active
 * flag and change-tracking fields.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class Holiday {

    var holUid: Long = 0L

    var holMasterCsn: Long = 0L

    var holLocalCsn: Long = 0L

    var holLastModBy: Int = 0

    var holLct: Long = 0L

    var holActive: Boolean = false

    var holHolidayCalendarUid: Long = 0L

    var holStartTime: Long = 0L

    var holEndTime: Long = 0L

    var holName: String? = null

}
