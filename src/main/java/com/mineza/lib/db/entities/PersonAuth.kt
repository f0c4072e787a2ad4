/*
 * Serializable record of an auth uid, a nullable password hash and an Int status.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class PersonAuth {

    var personAuthUid: Long = 0L

    var passwordHash: String? = null

    var personAuthStatus: Int = 0

}
