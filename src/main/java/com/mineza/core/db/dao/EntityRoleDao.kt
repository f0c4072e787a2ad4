/*
 * Declares the EntityRole DAO contract and derives bulk deactivation from the abstract single-row
 * updateActive.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.EntityRole

abstract class EntityRoleDao : BaseDao<EntityRole>, OneToManyJoinDao<EntityRole>  {

    abstract suspend fun userHasTableLevelPermission(accountPersonUid: Long,
                                            permission: Long): Boolean

    /**
     * Marks each of the given entity roles as inactive.
     */
    override suspend fun deactivateByUids(uidList: List<Long>) {
        // Issues one awaited updateActive(uid, false) per entry, in list order; an empty list
        // changes nothing.
        uidList.forEach {
            updateActive(it, false)
        }
    }

    abstract suspend fun updateActive(uid: Long, active: Boolean)

    companion object

}
