/*
 * Serializable session row: start and duration, with an Int score and max kept beside a Float
 * scaled score, none of them derived here.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class PersonWithSessionsDisplay {

    var startDate: Long = 0L

    var duration: Long = 0L

    var resultScore: Int = 0

    var resultMax: Int = 0

    var resultScoreScaled: Float = 0f

}
