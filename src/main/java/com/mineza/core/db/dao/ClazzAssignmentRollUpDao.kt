/*
 * Declares roll-up operations for ClazzAssignmentRollUp rows, for one class, assignment and
 * person, for every row, or for changed assignments, alongside BaseDao's operations.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzAssignmentRollUp

abstract class ClazzAssignmentRollUpDao : BaseDao<ClazzAssignmentRollUp> {

    abstract suspend fun updateRollUp(clazzUid: Long, assignmentUid: Long, personUid: Long)

    abstract suspend fun rollUpAll()

    abstract suspend fun rollUpChanged(changedAssignmentUid: Long)

    abstract suspend fun rollUpChangedAssignments(changedAssignmentUid: List<Long>)

}
