/*
 * Serializable comment record with text, a target entity type and uid, author and recipient person
 * uids, public, flagged and inactive flags, added and updated times, and change-tracking fields.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class Comments {

    var commentsUid: Long = 0L

    var commentsText: String? = null

    /**
     * The target is named by a type code together with a uid, so one shape of row can point at
     * different kinds of entity.
     */
    var commentsEntityType: Int = 0

    var commentsEntityUid: Long = 0L

    var commentsPublic: Boolean = false

    var commentsStatus: Int = 0

    var commentsPersonUid: Long = 0L

    var commentsToPersonUid: Long = 0L

    var commentsFlagged: Boolean = false

    /**
     * The sense is inverted: true marks the comment inactive, the opposite of the active flags
     * used elsewhere.
     */
    var commentsInActive: Boolean = false

    var commentsDateTimeAdded: Long = 0L

    var commentsDateTimeUpdated: Long = 0L

    var commentsMCSN: Long = 0L

    var commentsLCSN: Long = 0L

    var commentsLCB: Int = 0

    var commentsLct: Long = 0L

}
