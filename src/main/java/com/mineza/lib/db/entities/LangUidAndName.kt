/*
 * Serializable pair of a language uid and a name.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class LangUidAndName {
    var langUid: Long = 0L
    var langName: String? = null
}
