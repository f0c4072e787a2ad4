/*
 * One role, serializable: a name, an active flag, a permissions Long and change fields, all zero,
 * false or null by default.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class Role {

    var roleUid: Long = 0L

    var roleName: String? = null

    var roleActive: Boolean = false

    var roleMasterCsn: Long = 0L

    var roleLocalCsn: Long = 0L

    var roleLastChangedBy: Int = 0

    var roleLct: Long = 0L

    var rolePermissions: Long = 0L

}
