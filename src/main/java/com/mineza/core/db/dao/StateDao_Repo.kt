/*
 * Implements StateDao by forwarding every call to _dao with its arguments in the same order and
 * returning its result. Nullable keys, empty lists and exceptions therefore behave exactly as in
 * the wrapped DAO. Only the two replication members suspend; the rest block on the caller's thread
 * for as long as _dao does.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.StateEntity
import io.ktor.client.HttpClient

/**
 * Repository over StateDao: every call goes to the local _dao with the same arguments.
 */
class StateDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    private val _dao: StateDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : StateDao() {

    override fun findByStateIdAgentActivityRegistration(stateId: String?, agentUid: Long, activityId: String?, registration: String?): StateEntity? = _dao.findByStateIdAgentActivityRegistration(stateId, agentUid, activityId, registration)

    /**
     * The list comes straight from _dao with no extra filtering here, and since is passed through
     * even when null.
     */
    override fun findActiveByAgentActivityRegistration(agentUid: Long, activityId: String?, registration: String?, since: String?): List<StateEntity> = _dao.findActiveByAgentActivityRegistration(agentUid, activityId, registration, since)

    override suspend fun replicateFromChangeLog() = _dao.replicateFromChangeLog()

    override suspend fun replicateStatesForNode(newNodeId: Long) = _dao.replicateStatesForNode(newNodeId)

    /**
     * Arguments keep their declared order; swapping two of the nullable string keys would still
     * compile, because they share a type.
     */
    override fun updateActiveByStateId(stateId: String?, agentUid: Long, activityId: String?, registration: String?, active: Boolean) = _dao.updateActiveByStateId(stateId, agentUid, activityId, registration, active)

    override fun updateActiveByAgentActivity(agentUid: Long, activityId: String?, registration: String?, active: Boolean) = _dao.updateActiveByAgentActivity(agentUid, activityId, registration, active)

    override fun insertState(state: StateEntity): Long = _dao.insertState(state)

    override fun updateState(state: StateEntity) = _dao.updateState(state)
}
