/*
 * Serializable time point given either by fixedTime or by an Int reference, offset and unit, with
 * typeFlag choosing between them; the offset is an Int while fixedTime is a Long.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class Moment {

    var typeFlag: Int = 0

    var fixedTime: Long = 0L

    var relTo: Int = 0

    var relOffSet: Int = 0

    var relUnit: Int = 0

}
