/*
 * Declares the operations on learner group members: queries returning LearnerGroupMemberWithPerson
 * for a group and content entry uid, either as a list or as a paging DataSource factory, plus
 * syncAll, updateNodeId and what BaseDao declares.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LearnerGroupMember
import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson
import androidx.paging.DataSource

abstract class LearnerGroupMemberDao: BaseDao<LearnerGroupMember> {

    abstract suspend fun findMembersWithPerson(learnerGroupUid: Long, contentEntryUid: Long): List<LearnerGroupMemberWithPerson>

    abstract fun getPagingSourceFactory(learnerGroupUid: Long, contentEntryUid : Long): DataSource.Factory<Int, LearnerGroupMemberWithPerson>

    abstract suspend fun syncAll()

    abstract suspend fun updateNodeId(newNodeId: Long)

}
