/*
 * Callback contract that is handed a NodeTableIds value for a node's tables.
 */
package app.replication

interface ReplicationUpdateListener {
  fun onNodeTablesChanged(nodeTables: NodeTableIds)
}
