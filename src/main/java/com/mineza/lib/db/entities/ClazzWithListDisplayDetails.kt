/*
 * Clazz plus teacher and student counts and an optional active enrolment, which is null when
 * unset.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ClazzWithListDisplayDetails : Clazz() {

    var numTeachers: Int = 0

    var numStudents: Int = 0

    var clazzActiveEnrolment: ClazzEnrolment? = null

}
