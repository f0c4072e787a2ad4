/*
 * Wraps another SchoolMemberDao and adds replication bookkeeping before writes, while reads and
 * bulk operations pass straight through to the wrapped DAO. Updates and inserts stamp
 * schoolMemberLct with the current system time. Inserts also take a primary key from the root
 * database's key manager when the entity has none.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource.Factory as DataSourceFactory
import androidx.room.RoomDatabase
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson

class SchoolMemberDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: SchoolMemberDao): SchoolMemberDao() {

    override fun getSchoolMemberPagingSource(schoolUid: Long, role: Int, sortOrder: Int, searchQuery: String, accountPersonUid: Long): DataSourceFactory<Int, SchoolMemberWithPerson> {
        return _dao.getSchoolMemberPagingSource(schoolUid, role, sortOrder, searchQuery, accountPersonUid)
    }

    override suspend fun findBySchoolAndPersonAndRole(schoolUid: Long, personUid: Long, role: Int, timeFilter: Long): List<SchoolMember> {
        return _dao.findBySchoolAndPersonAndRole(schoolUid, personUid, role, timeFilter)
    }

    override suspend fun clearSchoolMembers() {
        _dao.clearSchoolMembers()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        _dao.updateNodeId(newNodeId)
    }

    override suspend fun updateSchoolMember(entity: SchoolMember): Int {
        // This mutates the caller's entity, so the stamped time stays visible to the caller after
        // return.
        entity.schoolMemberLct = systemTimeInMillis()
        return _dao.updateSchoolMember(entity)
    }

    override suspend fun insertAsync(entity: SchoolMember): Long {
        val primaryKeyManager = _db.rootDatabase.primaryKeyManager
        // Assign a new primary key (table id 200) when the entity has none yet
        if(entity.schoolMemberUid == 0L){
            entity.schoolMemberUid = primaryKeyManager.nextIdAsync(200)
        }
        entity.schoolMemberLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        // Returns the key held on the entity, not the wrapped insert's result, so a newly
        // generated id reaches the caller.
        return entity.schoolMemberUid
    }
}
