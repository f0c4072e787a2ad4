/*
 * Serializable totals for a download: an Int entry count and a Long byte size.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class DownloadJobSizeInfo {
    var numEntries: Int = 0
    var totalSize: Long = 0L
}
