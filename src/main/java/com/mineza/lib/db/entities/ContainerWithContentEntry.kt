package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * Extension of Container that also carries the entryId and sourceUrl of its ContentEntry
 */
@Serializable
class ContainerWithContentEntry : Container() {

    /**
     * Both fields default to null, so serialized input may omit them.
     */
    var entryId: String? = null

    var sourceUrl: String? = null

}
