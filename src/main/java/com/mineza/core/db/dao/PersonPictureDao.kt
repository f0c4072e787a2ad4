/*
 * Abstract DAO over PersonPicture, extending BaseDao, with a newest-picture look-up, a full-row
 * update and two statements that fill PersonPictureReplicate.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonPicture

abstract class PersonPictureDao : BaseDao<PersonPicture> {

    abstract suspend fun findByPersonUidAsync(personUid: Long): PersonPicture?

    abstract suspend fun deleteAsync()

    abstract suspend fun updateNodeIdAsync(newNodeId: Long)

    abstract suspend fun updateAsync(personPicture: PersonPicture)

}
