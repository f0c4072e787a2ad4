/*
 * Serializable holder of a nullable token string, a person uid and an expires value, each
 * defaulting to null or 0.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class AccessToken {

    var token: String? = null

    var accessTokenPersonUid: Long = 0L

    var expires: Long = 0L

}
