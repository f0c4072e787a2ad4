/*
 * Abstract HolidayCalendar access: a suspend insert returning a Long, an update returning an Int,
 * a uid lookup that may return null, two replication calls, and a paging factory of calendars with
 * their entry counts.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries

abstract class HolidayCalendarDao {

    abstract suspend fun insert(holidayCalendar: HolidayCalendar): Long

    abstract suspend fun update(holidayCalendar: HolidayCalendar): Int

    abstract suspend fun replicateToDestination(newNodeId: Long)

    abstract suspend fun replicateChangeLogs()

    abstract suspend fun findByUid(uid: Long): HolidayCalendar?

    abstract fun findActiveCalendarsWithNumEntries(): DataSource.Factory<Int, HolidayCalendarWithNumEntries>

}
