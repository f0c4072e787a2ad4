/*
 * Pairs a UserSession with a Person; either may be null.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class UserSessionAndPerson {

    var userSession: UserSession? = null

    var person: Person? = null

}
