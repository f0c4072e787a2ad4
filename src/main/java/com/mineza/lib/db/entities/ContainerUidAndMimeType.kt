/*
 * Serializable pair of a container uid and its nullable mime type.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ContainerUidAndMimeType {

    var containerUid: Long = 0L

    var mimeType: String? = null

}
