/*
 * Serializable named person group with an active flag, an Int flag field and change-tracking
 * fields.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class PersonGroup {

    var groupUid: Long = 0L

    var groupMasterCsn: Long = 0L

    var groupLocalCsn: Long = 0L

    var groupLastChangedBy: Int = 0

    var groupLct: Long = 0L

    var groupName: String? = null

    var groupActive: Boolean = false

    var personGroupFlag: Int = 0

}
