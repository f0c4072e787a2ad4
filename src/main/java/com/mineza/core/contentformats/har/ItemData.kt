/*
 * Serializable model holding an optional question; its text sits in nested Content's nullable
 * content.
 */
package com.mineza.core.contentformats.har

import kotlinx.serialization.Serializable

@Serializable
class ItemData {
    @Serializable
    class Content {
        var content: String? = null

        companion object
    }

    var question: Content? = null

    companion object
}
