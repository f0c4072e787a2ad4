/*
 * A ReportFilter that also carries a Person and display text.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ReportFilterWithDisplayDetails : ReportFilter() {

    var person: Person? = null

    var xlangMapDisplay: String? = null

}
