/*
 * Gives a LearnerGroupMemberDao that hands every call straight to the wrapped dao and returns its
 * result unchanged. Some calls go through getDao() and getPagingSourceFactory uses the field
 * directly, but both reach the same object. The constructor also takes db, repo, httpClient,
 * clientId and endpoint, though none of the methods shown here read them.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.LearnerGroupMember
import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson
import com.mineza.door.DoorDatabaseRepository
import io.ktor.client.HttpClient

class LearnerGroupMemberDao_Repo(
    private val db: RoomDatabase,
    private val repo: DoorDatabaseRepository,
    private val dao: LearnerGroupMemberDao,
    private val httpClient: HttpClient,
    private val clientId: Long,
    private val endpoint: String
) : LearnerGroupMemberDao() {

    override suspend fun insertAsync(entity: LearnerGroupMember): Long {
        return getDao().insertAsync(entity)
    }

    /**
     * This calls the field dao directly instead of getDao(), which makes no difference because
     * getDao() returns that same field.
     */
    override fun getPagingSourceFactory(
        learnerGroupUid: Long,
        contentEntryUid: Long
    ): DataSource.Factory<Int, LearnerGroupMemberWithPerson> {
        return dao.getPagingSourceFactory(learnerGroupUid, contentEntryUid)
    }

    override suspend fun findMembersWithPerson(
        learnerGroupUid: Long,
        contentEntryUid: Long
    ): List<LearnerGroupMemberWithPerson> {
        return getDao().findMembersWithPerson(learnerGroupUid, contentEntryUid)
    }

    override suspend fun syncAll() {
        getDao().syncAll()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        getDao().updateNodeId(newNodeId)
    }

    /**
     * This returns the instance passed to the constructor, so any change to what it returns also
     * changes every override that calls it.
     */
    fun getDao(): LearnerGroupMemberDao = dao
}
