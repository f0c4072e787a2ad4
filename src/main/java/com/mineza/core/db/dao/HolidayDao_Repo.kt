/*
 * Implements the holiday DAO by passing every call to the DAO given at construction, either
 * directly or through getDao. Arguments and results pass through unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.Holiday
import io.ktor.client.HttpClient

class HolidayDao_Repo(private val _db: RoomDatabase,
                      private val _repo: DoorDatabaseRepository,
                      private val _dao: HolidayDao,
                      private val _httpClient: HttpClient,
                      private val _clientId: Long,
                      private val _endpoint: String): HolidayDao(){

    override suspend fun insertListAsync(entityList: List<Holiday>) {
        getDao().insertListAsync(entityList)
    }

    override suspend fun updateListAsync(entityList: List<Holiday>) {
        return getDao().updateListAsync(entityList)
    }

    override fun findByCalendarUid(holidayCalendarUid: Long) = _dao.findByCalendarUid(holidayCalendarUid)

    override suspend fun findByHolidayCalendaUidAsync(holidayCalendarUid: Long) =
            getDao().findByHolidayCalendaUidAsync(holidayCalendarUid)

    override suspend fun deleteAll() = getDao().deleteAll()

    override suspend fun moveToNode(newNodeId: Long) = getDao().moveToNode(newNodeId)

    override fun setActive(holidayUid: Long, active: Boolean) = _dao.setActive(holidayUid, active)

    /**
     * Returns the DAO given at construction, so calls through getDao and calls on _dao reach the
     * same object. Changing what this returns moves insert, update, deleteAll, moveToNode and the
     * async lookup to another target, but not findByCalendarUid or setActive.
     */
    fun getDao() = _dao
}
