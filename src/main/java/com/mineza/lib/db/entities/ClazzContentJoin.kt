/*
 * Serializable link between a class uid and a content entry uid, with an active flag and
 * change-tracking counters; by default both uids are 0.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ClazzContentJoin {

    var ccjUid: Long = 0L

    var ccjContentEntryUid: Long = 0L

    var ccjClazzUid: Long = 0L

    var ccjActive: Boolean = false

    var ccjLocalChangeSeqNum: Long = 0L

    var ccjMasterChangeSeqNum: Long = 0L

    var ccjLastChangedBy: Int = 0

    var ccjLct: Long = 0L

}
