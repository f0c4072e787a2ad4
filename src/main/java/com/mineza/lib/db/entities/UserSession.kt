/*
 * One user session, serializable: person uid, client node id, start and end times, status, reason
 * and session-type codes, an auth text and change fields.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class UserSession {

    var usUid: Long = 0L

    var usPcsn: Long = 0L

    var usLcsn: Long = 0L

    var usLcb: Int = 0

    var usLct: Long = 0L

    var usPersonUid: Long = 0L

    var usClientNodeId: Long = 0L

    var usStartTime: Long = 0L

    var usEndTime: Long = 0L

    var usStatus: Int = 0

    var usReason: Int = 0

    var usAuth: String? = null

    var usSessionType: Int = 0

}
