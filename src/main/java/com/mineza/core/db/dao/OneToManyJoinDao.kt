/*
 * Declares a suspending contract for deactivating many rows by uid at once.
 */
package com.mineza.core.db.dao

/**
 * A DAO for the many side of a one-to-many join, whose rows are deactivated rather than deleted.
 */
interface OneToManyJoinDao<T> {

    suspend fun deactivateByUids(uidList: List<Long>)

}
