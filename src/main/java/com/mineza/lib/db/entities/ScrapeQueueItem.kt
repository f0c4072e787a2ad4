/*
 * One ScrapeQueueItem, serializable: parent and entry uids, a destination directory and URL,
 * status, run, item-type and error codes, and a content type. It also holds added, started and
 * finished times, a priority and an override flag.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ScrapeQueueItem {

    var sqiUid: Long = 0L

    var sqiContentEntryParentUid: Long = 0L

    var sqiContentEntryUid: Long = 0L

    var destDir: String? = null

    var scrapeUrl: String? = null

    var status: Int = 0

    var runId: Int = 0

    var itemType: Int = 0

    var errorCode: Int = 0

    var contentType: String? = null

    var timeAdded: Long = 0L

    var timeStarted: Long = 0L

    var timeFinished: Long = 0L

    var priority: Int = 0

    var overrideEntry: Boolean = false

}
