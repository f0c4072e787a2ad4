/*
 * Serializable picture record for one person, with a uri, an md5, a size, a timestamp, a mime
 * type, an active flag and change-tracking fields.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class PersonPicture {

    var personPictureUid: Long = 0L

    var personPicturePersonUid: Long = 0L

    var personPictureMasterCsn: Long = 0L

    var personPictureLocalCsn: Long = 0L

    var personPictureLastChangedBy: Int = 0

    var personPictureLct: Long = 0L

    var personPictureUri: String? = null

    var personPictureMd5: String? = null

    /**
     * An Int, unlike the Long sizes in Container and ContainerEntryFile, so it stops at
     * Int.MAX_VALUE bytes.
     */
    var fileSize: Int = 0

    var picTimestamp: Long = 0L

    var mimeType: String? = null

    var personPictureActive: Boolean = false

}
