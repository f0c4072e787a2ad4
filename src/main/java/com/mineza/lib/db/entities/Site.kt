/*
 * One site's settings, serializable: a name, guest-login and registration flags, an authSalt
 * string and change fields. All start at zero, false or null.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class Site {

    var siteUid: Long = 0L

    var sitePcsn: Long = 0L

    var siteLcsn: Long = 0L

    var siteLcb: Int = 0

    var siteLct: Long = 0L

    var siteName: String? = null

    var guestLogin: Boolean = false

    var registrationAllowed: Boolean = false

    var authSalt: String? = null

}
