/*
 * Declares the school-membership data access contract on top of BaseDao for SchoolMember: a paged
 * query that joins person data and filters by school, role, sort order, search text and account,
 * plus a lookup by school, person and role, an update, a node-id update and a clear.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource.Factory as DataSourceFactory
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson

abstract class SchoolMemberDao : BaseDao<SchoolMember> {

    abstract suspend fun updateSchoolMember(entity: SchoolMember): Int

    abstract fun getSchoolMemberPagingSource(schoolUid: Long, role: Int,
                                             sortOrder: Int, searchQuery:String,
                                             accountPersonUid: Long): DataSourceFactory<Int, SchoolMemberWithPerson>

    abstract suspend fun findBySchoolAndPersonAndRole(schoolUid: Long, personUid: Long,
                                                      role: Int, timeFilter:Long = 0): List<SchoolMember>

    abstract suspend fun updateNodeId(newNodeId: Long)

    abstract suspend fun clearSchoolMembers()

    companion object
}
