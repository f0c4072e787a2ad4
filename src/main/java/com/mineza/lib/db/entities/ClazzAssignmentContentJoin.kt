/*
 * Serializable link row that pairs one assignment uid with one content uid and carries an active
 * flag and change-tracking fields.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ClazzAssignmentContentJoin {

    var cacjUid: Long = 0L

    var cacjContentUid: Long = 0L

    var cacjAssignmentUid: Long = 0L

    var cacjActive: Boolean = false

    var cacjMCSN: Long = 0L

    var cacjLCSN: Long = 0L

    var cacjLCB: Int = 0

    var cacjLct: Long = 0L

}
