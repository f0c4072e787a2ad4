/*
 * Serializable cache row keyed by person, content entry and assignment uids that holds score, max
 * score, progress, completion, success and penalty values.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ClazzAssignmentRollUp {

    var cacheUid: Long = 0L

    var cachePersonUid: Long = 0L

    var cacheContentEntryUid: Long = 0L

    var cacheClazzAssignmentUid: Long = 0L

    /**
     * Score and max are separate Ints, so a ratio such as 7 of 10 is left to the code that reads
     * them.
     */
    var cacheStudentScore: Int = 0

    var cacheMaxScore: Int = 0

    var cacheProgress: Int = 0

    var cacheContentComplete: Boolean = false

    var cacheSuccess: Int = 0

    var cachePenalty: Int = 0

    var lastCsnChecked: Long = 0L

}
