/*
 * Wraps a holiday DAO so that inserts and updates are prepared before they are passed on. New rows
 * get a primary key from the root database's key manager, and every row gets a fresh change time
 * in holLct. All other calls go straight to the wrapped DAO.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.Holiday
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis

class HolidayDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: HolidayDao): HolidayDao(){
    override suspend fun insertListAsync(entityList: List<Holiday>) {
        val repo = _db.rootDatabase.primaryKeyManager
        val newListEntries = mutableListOf<Long>()
        entityList.forEach {
            // A uid of zero marks a row without a key, and rows with a nonzero uid keep theirs.
            // The entities are changed in place, so the caller's objects carry the new uids and
            // times after the call.
            if (it.holUid == 0L){
                val newHolidayUid = repo.nextId(99)
                newListEntries += newHolidayUid
                it.holUid = newHolidayUid
            }
            it.holLct = systemTimeInMillis()
        }

        _dao.insertListAsync(entityList)
    }

    override suspend fun updateListAsync(entityList: List<Holiday>) {
        val newListEntries = mutableListOf<Long>()
        entityList.forEach {
            it.holLct = systemTimeInMillis()
        }
        _dao.updateListAsync(entityList)
    }

    override fun findByCalendarUid(holidayCalendarUid: Long) = _dao.findByCalendarUid(holidayCalendarUid)

    override suspend fun findByHolidayCalendaUidAsync(holidayCalendarUid: Long) = _dao.findByHolidayCalendaUidAsync(holidayCalendarUid)

    override suspend fun deleteAll() = _dao.deleteAll()

    override suspend fun moveToNode(newNodeId: Long) = _dao.moveToNode(newNodeId)

    override fun setActive(holidayUid: Long, active: Boolean) = _dao.setActive(holidayUid, active)
}
