/*
 * Serializable parent-child link between two content entry uids; childIndex gives the child's
 * position among its siblings, and change-tracking fields are included.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ContentEntryParentChildJoin {

    var cepcjParentContentEntryUid: Long = 0L

    var cepcjChildContentEntryUid: Long = 0L

    var childIndex: Int = 0

    var cepcjUid: Long = 0L

    var cepcjLocalChangeSeqNum: Long = 0L

    var cepcjMasterChangeSeqNum: Long = 0L

    var cepcjLastChangedBy: Int = 0

    var cepcjLct: Long = 0L

}
