/*
 * Person plus attempt count, start and end times, duration, the latest private comment and a
 * nullable score snapshot.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class PersonWithAttemptsSummary : Person() {

    var attempts: Int = 0

    var startDate: Long = 0L

    var endDate: Long = 0L

    var duration: Long = 0L

    var latestPrivateComment: String? = null

    var scoreProgress: ContentEntryStatementScoreProgress? = null

}
