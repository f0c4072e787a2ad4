/*
 * Enrolment plus a nullable nested Person; unlike ClazzEnrolmentWithClazz, this class is final.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ClazzEnrolmentWithPerson : ClazzEnrolment() {

    var person: Person? = null

}
