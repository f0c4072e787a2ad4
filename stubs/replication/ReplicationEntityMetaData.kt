// Stand-in for the replication metadata of an entity, a class of the database framework's replication engine
// (package replication, an outside library that no registry serves); only the table's id and name are read.
package replication

import app.replication.ReplicationFieldMetaData

/** Built by DoorMetadataTables per replicated table; the two ints are the engine's, not read here. */
@Suppress("UNUSED_PARAMETER")
class ReplicationEntityMetaData(
    val tableId: Int,
    secondInt: Int,
    val entityTableName: String,
    trackerTableName: String,
    receiveViewName: String,
    entityPrimaryKeyFieldName: String,
    entityVersionIdFieldName: String,
    trackerForeignKeyFieldName: String,
    trackerDestNodeIdFieldName: String,
    trackerVersionFieldName: String,
    trackerPendingFieldName: String,
    entityFields: List<ReplicationFieldMetaData>,
    trackerFields: List<ReplicationFieldMetaData>,
    attachmentUriField: String?,
    attachmentMd5SumField: String?,
    attachmentSizeField: String?,
    closingInt: Int
)
