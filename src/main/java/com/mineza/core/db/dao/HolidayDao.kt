/*
 * Declares the holiday DAO contract: lookups by calendar uid, bulk delete, moving to a node and
 * per-row activation.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Holiday

abstract class HolidayDao : BaseDao<Holiday>, OneToManyJoinDao<Holiday> {

    abstract fun findByCalendarUid(holidayCalendarUid: Long) : List<Holiday>

    abstract suspend fun findByHolidayCalendaUidAsync(holidayCalendarUid: Long) : List<Holiday>

    abstract suspend fun deleteAll()

    abstract suspend fun moveToNode(newNodeId: Long)

    abstract fun setActive(holidayUid: Long, active: Boolean)

    /**
     * Deactivation goes one row at a time through setActive, and an empty list makes no calls.
     */
    override suspend fun deactivateByUids(uidList: List<Long>) {
        uidList.forEach {
            setActive(it, false)
        }
    }

}
