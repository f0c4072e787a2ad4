/*
 * Person plus an Int enrolment role and a Float attendance value.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class PersonWithClazzEnrolmentDetails : Person() {

    var enrolmentRole: Int = 0

    var attendance: Float = 0f

}
