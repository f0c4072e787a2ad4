/*
 * One report series, serializable: a name plus y-axis, visual-type and sub-group codes, zero or
 * null by default.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ReportSeries {

    var reportSeriesName: String? = null

    var reportSeriesYAxis: Int = 0

    var reportSeriesVisualType: Int = 0

    var reportSeriesSubGroup: Int = 0

}
