/*
 * Wraps a SchoolDao so that writes set schoolLct to the current system time before they reach it.
 * Inserts also get a schoolUid from the root database's primary key manager when they have none.
 * Every read, paging, permission and replication call passes straight through to _dao unchanged.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation

class SchoolDao_ReplicateWrapper(private val _db: RoomDatabase,private val _dao: SchoolDao): SchoolDao() {
	
	
	override fun findPagedWithSearch(searchBit: String, personUid: Long, permission: Long,
		sortOrder: Int): DataSource.Factory<Int, SchoolWithMemberCountAndLocation> =
		_dao.findPagedWithSearch(searchBit, personUid, permission,sortOrder)
	
	override suspend fun findBySchoolCode(code: String): School? = _dao.findBySchoolCode(code)
	
	override suspend fun findBySchoolCodeFromWeb(code: String): School? = _dao.findBySchoolCodeFromWeb(code)
	
	override suspend fun findByUidAsync(schoolUid: Long): School? = _dao.findByUidAsync(schoolUid)
	
	override suspend fun findByUidWithHolidayCalendarAsync(uid: Long): SchoolWithHolidayCalendar? = _dao.findByUidWithHolidayCalendarAsync(uid)
	
	override suspend fun personHasPermissionWithSchool(accountPersonUid: Long, schoolUid: Long,
		permission: Long): Boolean =
		_dao.personHasPermissionWithSchool(accountPersonUid, schoolUid, permission)
	
	override suspend fun replicatePendingAsync() = _dao.replicatePendingAsync()
	
	override suspend fun updateNodeIdAsync(newNodeId: Long) = _dao.updateNodeIdAsync(newNodeId)
	
	override suspend fun updateAsync(entity: School): Int {
		
		// The stamp goes onto the caller's own object before delegating, so the stored row and the
		// caller's object carry the same time.
		entity.schoolLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
	}
	
	override suspend fun insertAsync(entity: School): Long {
		// The uid source is taken from the root database behind _db on each insert.
		val uidGenerator = _db.rootDatabase.primaryKeyManager
		// Assign a new uid (table 164) when the entity does not have one yet
		if(entity.schoolUid == 0L) {
			entity.schoolUid = uidGenerator.nextId(164)
		}
		
		// The time is set after the uid check, so both new and pre-assigned uids get a fresh
		// stamp.
		entity.schoolLct = systemTimeInMillis()
		_dao.insertAsync(entity)
		// This returns the entity's uid, not the result of _dao.insertAsync. A School with
		// schoolUid 0 comes back with the generated id. One that already had an id, say 42, comes
		// back as 42.
		return entity.schoolUid
	}
	
}
