/*
 * Suspending contract: register a node id or resolve table names, each returning string sets.
 */
package app.replication

interface ReplicationSubscriber {
  suspend fun registerNode(newNodeId: Long): Set<String>
  suspend fun resolveTables(tableNames: Set<String>): Set<String>
}
