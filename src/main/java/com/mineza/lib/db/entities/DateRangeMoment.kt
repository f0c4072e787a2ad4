/*
 * Serializable range made of two nullable Moments, either of which may be absent.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class DateRangeMoment {

    var fromMoment: Moment? = null

    var toMoment: Moment? = null

}
