/*
 * Serializable link of a parent person to a minor person, with an Int relationship, contact
 * details, an inactive flag, a status, an approval time and an IP address.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class PersonParentJoin {

    var ppjUid: Long = 0L

    var ppjPcsn: Long = 0L

    var ppjLcsn: Long = 0L

    var ppjLcb: Int = 0

    var ppjLct: Long = 0L

    var ppjParentPersonUid: Long = 0L

    var ppjMinorPersonUid: Long = 0L

    var ppjRelationship: Int = 0

    var ppjEmail: String? = null

    var ppjPhone: String? = null

    var ppjInactive: Boolean = false

    var ppjStatus: Int = 0

    /**
     * The name is kept as it stands, because it is the serialized key.
     */
    var ppjApprovalTiemstamp: Long = 0L

    var ppjApprovalIpAddr: String? = null

}
