/*
 * Wraps a ScheduleDao and is itself a ScheduleDao, so it can be used wherever one is expected.
 * Each abstract member is an expression body forwarding to _dao, so results, return types and
 * exceptions come straight from that DAO.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.Schedule
import io.ktor.client.HttpClient

/**
 * Repository over ScheduleDao: every call goes to the local _dao with the same arguments.
 */
class ScheduleDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    private val _dao: ScheduleDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : ScheduleDao() {

    override suspend fun insertSchedules(schedules: List<Schedule>) = _dao.insertSchedules(schedules)

    override suspend fun updateSchedules(schedules: List<Schedule>) = _dao.updateSchedules(schedules)

    override fun getActiveSchedulesByClazzFactory(clazzUid: Long): DataSource.Factory<Int, Schedule> = _dao.getActiveSchedulesByClazzFactory(clazzUid)

    override fun getActiveSchedulesByClazz(clazzUid: Long): List<Schedule> = _dao.getActiveSchedulesByClazz(clazzUid)

    override suspend fun findActiveSchedulesByClazz(clazzUid: Long): List<@JvmSuppressWildcards Schedule> = _dao.findActiveSchedulesByClazz(clazzUid)

    override suspend fun replicateLocalChanges() = _dao.replicateLocalChanges()

    override suspend fun replicateMasterChanges(newNodeId: Long) = _dao.replicateMasterChanges(newNodeId)

    /**
     * updateSchedulesByUids is not overridden, so the inherited loop calls this override once per
     * uid, and each call reaches _dao.updateScheduleActive.
     */
    override suspend fun updateScheduleActive(scheduleUid: Long, active: Boolean) = _dao.updateScheduleActive(scheduleUid, active)
}
