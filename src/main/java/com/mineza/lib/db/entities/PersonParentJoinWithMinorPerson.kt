/*
 * PersonParentJoin plus the nullable nested minor Person.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class PersonParentJoinWithMinorPerson : PersonParentJoin() {

    var minorPerson: Person? = null

}
