/*
 * Abstract Schedule DAO with suspend batch writes, paged, blocking and suspend reads by class uid,
 * two replication calls, and a per-schedule active flag that updateSchedulesByUids builds on.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.Schedule

abstract class ScheduleDao {

    abstract suspend fun insertSchedules(schedules: List<Schedule>)

    abstract suspend fun updateSchedules(schedules: List<Schedule>)

    abstract fun getActiveSchedulesByClazzFactory(clazzUid: Long): DataSource.Factory<Int, Schedule>

    abstract fun getActiveSchedulesByClazz(clazzUid: Long): List<Schedule>

    abstract suspend fun findActiveSchedulesByClazz(clazzUid: Long): List<@JvmSuppressWildcards Schedule>

    abstract suspend fun replicateLocalChanges()

    abstract suspend fun replicateMasterChanges(newNodeId: Long)

    abstract suspend fun updateScheduleActive(scheduleUid: Long, active: Boolean)

    /**
     * Deactivates each schedule, in list order.
     */
    open suspend fun updateSchedulesByUids(scheduleUids: List<Long>) {
        // Makes one updateScheduleActive(uid, false) call per uid. An empty list makes no call,
        // and an exception stops the loop at that uid.
        scheduleUids.forEach { updateScheduleActive(it, false) }
    }

}
