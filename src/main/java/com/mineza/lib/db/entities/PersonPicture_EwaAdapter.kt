package com.mineza.lib.db.entities

import attachments.AttachmentEntity

/**
 * Exposes a PersonPicture as an entity with an attachment, mapping the attachment properties
 * onto the picture's uri, md5 and file size.
 */
inline class PersonPicture_EwaAdapter(val entity: PersonPicture): AttachmentEntity {

    /**
     * Setters write straight through to the wrapped PersonPicture, so attachment changes made
     * through the adapter update the original picture.
     */
    override var attachmentSize: Int
        get() = entity.fileSize
        set(value) {entity.fileSize = value}

    override var attachmentMd5: String?
        get() = entity.personPictureMd5
        set(value) { entity.personPictureMd5 = value }

    override var attachmentUri: String?
        get() = entity.personPictureUri
        set(value) { entity.personPictureUri = value }

    override val tableName: String
        get() = "PersonPicture"
}
