/*
 * Serializable score snapshot: resultScore out of resultMax, such as 8 of 10, with progress,
 * penalty and a completion flag.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ContentEntryStatementScoreProgress {

    var resultScore: Int = 0

    var resultMax: Int = 0

    var progress: Int = 0

    var penalty: Int = 0

    var contentComplete: Boolean = false

}
