package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A Person that also carries the current, new and confirmed password fields used for account
 * handling.
 */
@Serializable
class PersonWithAccount : Person() {

    /**
     * All three password fields stay null until explicitly set.
     */
    var currentPassword: String? = null

    var newPassword: String? = null

    var confirmedPassword: String? = null

}
