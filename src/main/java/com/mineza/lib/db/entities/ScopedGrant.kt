/*
 * One ScopedGrant, serializable: a table id, an entity uid, a permissions Long, a group uid, an
 * index and flags, plus sgPcsn, sgLcsn, sgLcb and sgLct.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ScopedGrant {

    var sgUid: Long = 0L

    var sgPcsn: Long = 0L

    var sgLcsn: Long = 0L

    var sgLcb: Int = 0

    var sgLct: Long = 0L

    var sgTableId: Int = 0

    var sgEntityUid: Long = 0L

    var sgPermissions: Long = 0L

    var sgGroupUid: Long = 0L

    var sgIndex: Int = 0

    var sgFlags: Int = 0

}
