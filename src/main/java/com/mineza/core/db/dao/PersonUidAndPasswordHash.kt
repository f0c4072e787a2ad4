/*
 * Serializable pair of a person's uid, defaulting to 0, and a nullable password hash.
 */
package com.mineza.core.db.dao

import kotlinx.serialization.Serializable

@Serializable
class PersonUidAndPasswordHash {

    var personUid: Long = 0L

    var passwordHash: String? = null

}
