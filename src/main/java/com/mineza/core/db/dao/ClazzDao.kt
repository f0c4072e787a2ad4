/*
 * Declares the class operations that callers use: lookups by uid or by class code, joined views
 * with school, holiday calendar and enrolment counts, a permission check, batch and single writes,
 * and two calls that queue classes for replication to other nodes. The suspend functions are run
 * by the implementation on Room's executors. The DataSource.Factory and LiveData results are
 * evaluated lazily and re-queried when Room reports changes to the tables they read.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.ClazzWithSchool
import com.mineza.lib.db.entities.UidAndLabel

abstract class ClazzDao : BaseDao<Clazz> {

    abstract suspend fun insertList(entityList: List<Clazz>)

    abstract suspend fun updateList(entityList: List<Clazz>)

    /**
     * Returns null when no class carries the code, including when the code is null.
     */
    abstract suspend fun findByClazzCode(code: String): Clazz?

    abstract suspend fun findByClazzCodeFromWeb(code: String): Clazz?

    abstract suspend fun findByUidAsync(uid: Long): Clazz?

    abstract suspend fun findByUidWithHolidayCalendarAsync(uid: Long): ClazzWithHolidayCalendarAndSchool?

    abstract fun findAllClazzWithHolidayCalendar(filterUid: Long): List<ClazzWithHolidayCalendarAndSchool>

    /**
     * Arguments left at 0 switch off their filter: excludeSchoolUid, selectedSchool and filter.
     */
    abstract fun findClazzListProviderBySearch(searchQuery: String, accountPersonUid: Long, excludeSelectedClazzList: List<Long>, excludeSchoolUid: Long, sortOrder: Int, filter: Int, currentTime: Long, permission: Long, selectedSchool: Long): DataSource.Factory<Int, ClazzWithListDisplayDetails>

    abstract suspend fun getClassNamesFromListOfIds(ids: List<Long>): List<UidAndLabel>

    /**
     * The LiveData emits null while no class has the uid.
     */
    abstract fun getClazzWithDisplayDetailsLive(clazzUid: Long, currentTime: Long): LiveData<ClazzWithDisplayDetails?>

    abstract suspend fun getClazzWithSchool(clazzUid: Long): ClazzWithSchool?

    abstract suspend fun personHasPermissionWithClazz(accountPersonUid: Long, clazzUid: Long, permission: Long): Boolean

    /**
     * Takes no arguments: it works from the change log and the active sessions.
     */
    abstract suspend fun markAllChanged()

    abstract suspend fun replaceNodeId(newNodeId: Long)

    /**
     * Returns the number of rows written: 1 when a class has the entity's uid, 0 when none does.
     */
    abstract suspend fun updateAsync(entity: Clazz): Int

    /**
     * Changing this time makes a class pending again for the two replication calls.
     */
    abstract suspend fun updateLocalChangeTime(clazzUid: Long, timeChanged: Long)

    abstract suspend fun updateSchoolUid(clazzUid: Long, schoolUid: Long)

}
