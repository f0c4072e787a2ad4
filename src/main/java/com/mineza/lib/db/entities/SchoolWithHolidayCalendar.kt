/*
 * A School that also carries a HolidayCalendar object, null unless set.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class SchoolWithHolidayCalendar : School() {

    var holidayCalendar: HolidayCalendar? = null

}
