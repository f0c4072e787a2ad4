/*
 * Declares the suspending PersonParentJoin operations that Room implements on top of BaseDao:
 * look-ups by minor, or by join uid with the minor's Person; the parents missing from a minor's
 * classes; an update; and two statements that queue rows into PersonParentJoinReplicate.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonParentJoin
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson

abstract class PersonParentJoinDao : BaseDao<PersonParentJoin> {

    abstract suspend fun findByMinorPersonUid(minorPersonUid: Long): List<PersonParentJoin>

    abstract suspend fun findByMinorPersonUidWhereParentNotEnrolledInClazz(minorPersonUid: Long, clazzUidFilter: Long): List<ParentEnrolmentRequired>

    abstract suspend fun findByUidWithMinorAsync(uid: Long): PersonParentJoinWithMinorPerson?

    abstract suspend fun findByUidWithMinorAsyncFromWeb(uid: Long): PersonParentJoinWithMinorPerson?

    abstract suspend fun deleteAll()

    abstract suspend fun updateNodeId(newNodeId: Long)

    abstract suspend fun updateAsync(personParentJoin: PersonParentJoin)

}
