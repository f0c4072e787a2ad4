/*
 * HolidayCalendar plus an Int count of its entries.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class HolidayCalendarWithNumEntries : HolidayCalendar() {

    var numEntries: Int = 0

}
