package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * Helper class to return the persons parent join info (if any)
 */
@Serializable
class PersonWithPersonParentJoin : Person() {

    /**
     * Defaults to null, so serialized input without parentJoin still deserializes.
     */
    var parentJoin: PersonParentJoin? = null
}
