/*
 * A School plus student and teacher counts, both zero by default.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class SchoolWithMemberCountAndLocation : School() {

    var numStudents: Int = 0

    var numTeachers: Int = 0

}
