/*
 * Serializable row placing a file record, referenced by ceCefUid, at a path inside one container.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ContainerEntry {

    var ceUid: Long = 0L

    var ceContainerUid: Long = 0L

    var cePath: String? = null

    var ceCefUid: Long = 0L

}
