/*
 * Serializable membership of one person uid in one group uid, with an active flag and
 * change-tracking fields.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class PersonGroupMember {

    var groupMemberUid: Long = 0L

    var groupMemberActive: Boolean = false

    var groupMemberPersonUid: Long = 0L

    var groupMemberGroupUid: Long = 0L

    var groupMemberMasterCsn: Long = 0L

    var groupMemberLocalCsn: Long = 0L

    var groupMemberLastChangedBy: Int = 0

    var groupMemberLct: Long = 0L

}
