/*
 * Serializable progress pair of Longs, read as progress out of total.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ContentJobItemProgressAndStatus {
    var progress: Long = 0L
    var total: Long = 0L
}
