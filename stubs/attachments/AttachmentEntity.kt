// Stand-in for the database framework's attachment interface (not served by any registry): an entity
// whose row holds an attachment file, by its uri, md5 and size, in the table of the given name.
package attachments

interface AttachmentEntity {
    var attachmentUri: String?
    var attachmentMd5: String?
    var attachmentSize: Int
    val tableName: String
}
