/*
 * One report filter, serializable: field and condition codes plus plain, drop-down and between
 * values, all zero or null at first.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ReportFilter {

    var reportFilterField: Int = 0

    var reportFilterCondition: Int = 0

    var reportFilterValue: String? = null

    var reportFilterDropDownValue: Int = 0

    var reportFilterValueBetweenX: String? = null

    var reportFilterValueBetweenY: String? = null

}
