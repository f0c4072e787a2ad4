/*
 * Serializable pair of a container uid and a nullable ETag string.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ContainerETag {

    var ceContainerUid: Long = 0L

    var cetag: String? = null

}
