/*
 * A verb uid with its display text and URL id.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class VerbDisplay {

    var verbUid: Long = 0L

    var display: String? = null

    var urlId: String? = null

}
