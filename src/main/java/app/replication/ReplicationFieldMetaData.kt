/*
 * Value pairing a field name with an integer type code, compared by both.
 */
package app.replication

data class ReplicationFieldMetaData(val fieldName: String, val fieldType: Int)
