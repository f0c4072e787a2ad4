/*
 * One scrape run, serializable: a uid, a type text, a status code and a conversion parameters
 * text.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ScrapeRun {

    var scrapeRunUid: Long = 0L

    var scrapeType: String? = null

    var scrapeRunStatus: Int = 0

    var conversionParams: String? = null

}
