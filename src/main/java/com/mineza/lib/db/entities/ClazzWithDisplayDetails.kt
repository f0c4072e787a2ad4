/*
 * Adds a nullable holiday calendar and school, plus zero-defaulted student and teacher counts, to
 * Clazz.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ClazzWithDisplayDetails: Clazz() {


    var clazzHolidayCalendar: HolidayCalendar? = null

    var clazzSchool: School? = null

    var numStudents: Int = 0

    var numTeachers: Int = 0

}
