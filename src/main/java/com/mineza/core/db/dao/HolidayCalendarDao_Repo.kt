/*
 * Implements HolidayCalendarDao by forwarding each method to _dao and returning its result
 * unchanged. That means the new row id from insert, the count from update, and null from findByUid
 * when _dao finds nothing. Suspend methods stay suspend, so callers keep the threading rules of
 * _dao.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries
import io.ktor.client.HttpClient

/**
 * Repository over HolidayCalendarDao: every call goes to the local _dao with the same arguments.
 */
class HolidayCalendarDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    private val _dao: HolidayCalendarDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : HolidayCalendarDao() {

    override suspend fun insert(holidayCalendar: HolidayCalendar): Long = _dao.insert(holidayCalendar)

    override suspend fun update(holidayCalendar: HolidayCalendar): Int = _dao.update(holidayCalendar)

    override suspend fun replicateToDestination(newNodeId: Long) = _dao.replicateToDestination(newNodeId)

    override suspend fun replicateChangeLogs() = _dao.replicateChangeLogs()

    override suspend fun findByUid(uid: Long): HolidayCalendar? = _dao.findByUid(uid)

    /**
     * The paging factory is _dao's own, so its pages and invalidation are exactly those of the
     * wrapped DAO.
     */
    override fun findActiveCalendarsWithNumEntries(): DataSource.Factory<Int, HolidayCalendarWithNumEntries> = _dao.findActiveCalendarsWithNumEntries()
}
