/*
 * LearnerGroupMember plus a nullable nested Person.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class LearnerGroupMemberWithPerson : LearnerGroupMember() {

    var person: Person? = null

}
