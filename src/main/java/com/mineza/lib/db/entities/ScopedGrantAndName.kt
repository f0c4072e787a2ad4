/*
 * Pairs a ScopedGrant with a name text; either may be null.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ScopedGrantAndName {

    var name: String? = null

    var scopedGrant: ScopedGrant? = null

}
