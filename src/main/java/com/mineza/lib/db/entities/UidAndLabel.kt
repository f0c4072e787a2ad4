/*
 * A uid with a label name, serializable; the label may be null.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class UidAndLabel {

    var uid: Long = 0L

    var labelName: String? = null

}
