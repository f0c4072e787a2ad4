/*
 * Serializable enrolment-with-class model that adds an attendance value, which defaults to 0f.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ClazzEnrolmentWithClazzAndAttendance : ClazzEnrolmentWithClazz() {

    var attendance: Float = 0f

}
