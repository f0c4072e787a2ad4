/*
 * Links a person uid to a school uid, serializable, with join and left dates, a role code, an
 * active flag and change counters. Every field starts at zero or false.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class SchoolMember {

    var schoolMemberUid: Long = 0L

    var schoolMemberPersonUid: Long = 0L

    var schoolMemberSchoolUid: Long = 0L

    var schoolMemberJoinDate: Long = 0L

    var schoolMemberLeftDate: Long = 0L

    var schoolMemberRole: Int = 0

    var schoolMemberActive: Boolean = false

    var schoolMemberLocalChangeSeqNum: Long = 0L

    var schoolMemberMasterChangeSeqNum: Long = 0L

    var schoolMemberLastChangedBy: Int = 0

    var schoolMemberLct: Long = 0L

}
