/*
 * Serializable holder of a single container uid.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class LocallyAvailableContainer {

    var laContainerUid: Long = 0L

}
