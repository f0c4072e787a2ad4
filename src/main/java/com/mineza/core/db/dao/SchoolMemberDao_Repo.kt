/*
 * Implements the SchoolMemberDao contract by forwarding every overridden call, with its arguments
 * unchanged, to the wrapped _dao and returning that result as is. Calls reach the wrapped object
 * either through the _dao field directly or through getDao(), which returns that same field.
 * Nothing is cached or transformed here.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson
import androidx.paging.DataSource
import io.ktor.client.HttpClient

class SchoolMemberDao_Repo(private val _db: RoomDatabase,
                           private val _repo: DoorDatabaseRepository,
                           private val _dao: SchoolMemberDao,
                           private val _httpClient: HttpClient,
                           private val _clientId: Long,
                           private val _endpoint: String): SchoolMemberDao() {

    override fun getSchoolMemberPagingSource(
        schoolUid: Long,
        role: Int,
        sortOrder: Int,
        searchQuery: String,
        accountPersonUid: Long
    ): DataSource.Factory<Int, SchoolMemberWithPerson> {
        // The wrapped DAO's own factory is handed back, so every page source comes from it.
        return _dao.getSchoolMemberPagingSource(schoolUid, role, sortOrder, searchQuery, accountPersonUid)
    }

    override suspend fun findBySchoolAndPersonAndRole(
        schoolUid: Long,
        personUid: Long,
        role: Int,
        timeFilter: Long
    ): List<SchoolMember> {
        return getDao().findBySchoolAndPersonAndRole(schoolUid, personUid, role, timeFilter)
    }

    override suspend fun clearSchoolMembers() {
        getDao().clearSchoolMembers()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        getDao().updateNodeId(newNodeId)
    }

    override suspend fun updateSchoolMember(entity: SchoolMember): Int {
        return getDao().updateSchoolMember(entity)
    }

    override suspend fun insertAsync(entity: SchoolMember): Long {
        return _dao.insertAsync(entity)
    }

    /**
     * The four suspend overrides above route through this method. Changing what it returns would
     * redirect those calls, but not the paging query or insertAsync, which read _dao directly.
     */
    fun getDao(): SchoolMemberDao {
        return _dao
    }

}
