/*
 * Declares the person queries that PersonDao_Impl carries out: lookups by uid and username, a
 * uid-and-password-hash lookup, permission and admin checks, a paged search, the first admin
 * account and the replication rows for a node. Suspending methods complete on a coroutine, and
 * findByUsername blocks its caller.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.lib.db.entities.PersonWithDisplayDetails
import com.mineza.lib.db.entities.PersonWithPersonParentJoin

abstract class PersonDao : BaseDao<Person> {

    abstract suspend fun updateAsync(entity: Person): Int

    /**
     * The LiveData emits null when no person has personUid, and its join is null unless
     * activeUserPersonUid is the parent of that person in a PersonParentJoin.
     */
    abstract fun findWithPersonParentJoin(personUid: Long, activeUserPersonUid: Long): LiveData<PersonWithPersonParentJoin?>

    abstract fun findByUsername(username: String?): Person?

    abstract suspend fun findByUsernameCount(username: String?): Int

    abstract suspend fun findPersonAccountByUid(uid: Long): PersonWithAccount?

    abstract fun findPersonWithDisplayDetailsFactory(timestamp: Long, excludeClazz: Long, excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int, searchText: String?): DataSource.Factory<Int, PersonWithDisplayDetails>

    abstract suspend fun findSystemAccount(nodeId: Long): Person?

    abstract suspend fun findUidAndPasswordHashAsync(username: String?): PersonUidAndPasswordHash?

    abstract suspend fun personHasPermissionAsync(accountPersonUid: Long, personUid: Long, permission: Long): Boolean

    abstract suspend fun personIsAdmin(accountPersonUid: Long): Boolean

    abstract suspend fun initializeAdminAccount()

    abstract suspend fun replaceNodeId(newNodeId: Long)

    abstract suspend fun findByUidAsync(uid: Long): Person?

}
