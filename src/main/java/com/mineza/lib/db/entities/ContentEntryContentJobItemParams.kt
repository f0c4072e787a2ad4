/*
 * Serializable pair of a content entry uid and its leaf flag.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ContentEntryContentJobItemParams {
    var contentEntryUid: Long = 0L
    var leaf: Boolean = false
}
