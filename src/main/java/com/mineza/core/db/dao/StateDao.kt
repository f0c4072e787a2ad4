/*
 * Declares abstract StateEntity operations keyed by state id, agent uid, activity id and
 * registration, where the string keys are nullable. Reads, inserts, updates and active-flag
 * changes are blocking, and only the two replication calls suspend.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.StateEntity

abstract class StateDao {

    abstract fun findByStateIdAgentActivityRegistration(stateId: String?, agentUid: Long, activityId: String?, registration: String?): StateEntity?

    abstract fun findActiveByAgentActivityRegistration(agentUid: Long, activityId: String?, registration: String?, since: String?): List<StateEntity>

    abstract suspend fun replicateFromChangeLog()

    abstract suspend fun replicateStatesForNode(newNodeId: Long)

    abstract fun updateActiveByStateId(stateId: String?, agentUid: Long, activityId: String?, registration: String?, active: Boolean)

    abstract fun updateActiveByAgentActivity(agentUid: Long, activityId: String?, registration: String?, active: Boolean)

    abstract fun insertState(state: StateEntity): Long

    abstract fun updateState(state: StateEntity)

}
