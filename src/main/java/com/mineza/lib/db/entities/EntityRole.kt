/*
 * Serializable grant that links a group uid and a role uid to one entity, identified by table id
 * and entity uid, with an active flag.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class EntityRole {

    var erUid: Long = 0L

    var erMasterCsn: Long = 0L

    var erLocalCsn: Long = 0L

    var erLastChangedBy: Int = 0

    var erLct: Long = 0L

    var erTableId: Int = 0

    var erEntityUid: Long = 0L

    var erGroupUid: Long = 0L

    var erRoleUid: Long = 0L

    var erActive: Boolean = false

}
