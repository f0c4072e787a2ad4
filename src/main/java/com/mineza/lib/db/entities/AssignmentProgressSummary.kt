/*
 * Counts of students for one assignment plus a permission flag; the started count is derived
 * rather than stored.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class AssignmentProgressSummary {

    var totalStudents: Int = 0

    var notStartedStudents: Int = 0

    var completedStudents: Int = 0

    var hasMetricsPermission: Boolean = false

    /**
     * Started is what remains: 30 total, 10 not started and 12 completed gives 8; nothing clamps
     * it, so 5, 4 and 3 gives -2.
     */
    fun calculateStartedStudents(): Int = totalStudents - notStartedStudents - completedStudents

}
