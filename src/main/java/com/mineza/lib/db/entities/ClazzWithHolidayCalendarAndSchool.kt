/*
 * Clazz plus nullable nested HolidayCalendar and School objects, both null until they are set.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ClazzWithHolidayCalendarAndSchool : Clazz() {

    var holidayCalendar: HolidayCalendar? = null

    var school: School? = null

}
