/*
 * Serializable summary of one content entry's attempts: title, thumbnail, attempt count, start and
 * end times, duration and a nullable score snapshot.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ContentWithAttemptSummary {

    var contentEntryUid: Long = 0L

    var contentEntryTitle: String? = null

    var contentEntryThumbnailUrl: String? = null

    var attempts: Int = 0

    var startDate: Long = 0L

    var endDate: Long = 0L

    var duration: Long = 0L

    var scoreProgress: ContentEntryStatementScoreProgress? = null

}
