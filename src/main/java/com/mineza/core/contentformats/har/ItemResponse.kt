/*
 * Serializable model carrying item data as a single nullable string.
 */
package com.mineza.core.contentformats.har

import kotlinx.serialization.Serializable

@Serializable
class ItemResponse {
    var itemData: String? = null
    companion object
}
