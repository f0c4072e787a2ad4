/*
 * Implements EntityRoleDao by passing each call straight to the DAO given as _dao and returning
 * its result. The inherited deactivateByUids calls this class's updateActive, so deactivation also
 * lands on that DAO.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.EntityRole
import com.mineza.door.DoorDatabaseRepository
import io.ktor.client.HttpClient

@Suppress("LocalVariableName", "UNUSED_PARAMETER", "RedundantVisibilityModifier", "RemoveExplicitTypeArguments", "PropertyName")
class EntityRoleDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    private val _dao: EntityRoleDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : EntityRoleDao() {

    override suspend fun insertListAsync(entityList: List<EntityRole>) {
        getDao().insertListAsync(entityList)
    }

    override suspend fun updateListAsync(entityList: List<EntityRole>) {
        getDao().updateListAsync(entityList)
    }

    override suspend fun updateActive(uid: Long, active: Boolean) {
        getDao().updateActive(uid, active)
    }

    override suspend fun userHasTableLevelPermission(accountPersonUid: Long, permission: Long): Boolean {
        return getDao().userHasTableLevelPermission(accountPersonUid, permission)
    }

    /**
     * All four overrides go through this accessor, so changing what it returns redirects every
     * call at once.
     */
    fun getDao(): EntityRoleDao = _dao

}
