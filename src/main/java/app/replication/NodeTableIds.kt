/*
 * Pairs a node id with a list of integer table ids.
 */
package app.replication

class NodeTableIds(val nodeId: Long, val tableIds: List<Int>)
