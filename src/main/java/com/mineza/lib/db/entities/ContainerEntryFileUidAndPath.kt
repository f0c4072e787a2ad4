package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * Simple entity used to pass ContainerEntryFile uid, and the mapped path.
 */
@Serializable
class ContainerEntryFileUidAndPath {
    var cefUid: Long = 0
    /**
     * Stays null when the serialized input omits this field.
     */
    var cefPath: String? = null
}
