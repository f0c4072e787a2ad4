/*
 * Serializable auth record with a mechanism string, an auth string and change-tracking fields.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class PersonAuth2 {

    var pauthUid: Long = 0L

    var pauthMechanism: String? = null

    var pauthAuth: String? = null

    var pauthLcsn: Long = 0L

    var pauthPcsn: Long = 0L

    /**
     * pauthLcb is a Long here, while the matching last-changed-by fields in the other classes are
     * Ints.
     */
    var pauthLcb: Long = 0L

    var pauthLct: Long = 0L

}
