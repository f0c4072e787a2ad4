/*
 * Abstract School DAO extending BaseDao. It offers a paged search filtered by a person's
 * permission, look-ups by code and uid (one joined with the holiday calendar) and a permission
 * check. It also has two statements that fill SchoolReplicate and an update returning the changed
 * row count.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation

abstract class SchoolDao : BaseDao<School> {

    abstract fun findPagedWithSearch(searchBit: String, personUid: Long, permission: Long, sortOrder: Int): DataSource.Factory<Int, SchoolWithMemberCountAndLocation>

    abstract suspend fun findBySchoolCode(code: String): School?

    abstract suspend fun findBySchoolCodeFromWeb(code: String): School?

    abstract suspend fun findByUidAsync(schoolUid: Long): School?

    abstract suspend fun findByUidWithHolidayCalendarAsync(uid: Long): SchoolWithHolidayCalendar?

    abstract suspend fun personHasPermissionWithSchool(accountPersonUid: Long, schoolUid: Long, permission: Long): Boolean

    abstract suspend fun replicatePendingAsync()

    abstract suspend fun updateNodeIdAsync(newNodeId: Long)

    /**
     * The Int is the number of rows the update changed, 0 when no school has the entity's uid.
     */
    abstract suspend fun updateAsync(entity: School): Int

}
