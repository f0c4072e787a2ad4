// Stand-in for the database framework's replication start (package replication, an outside library that no
// registry serves): a repository's subscription to its server's replication events.
package replication

import app.replication.NodeTableIds
import app.replication.ReplicationSubscriptionManager
import app.replication.ReplicationUpdateListener
import com.mineza.door.DoorDatabaseRepository

/**
 * The subscription manager of this repository. Pulling the changed rows from the server is the
 * replication engine's work, which is not rebuilt here, so the listener takes the events and does nothing.
 */
fun DoorDatabaseRepository.createReplicationSubscriptionManager(): ReplicationSubscriptionManager =
    ReplicationSubscriptionManager(this, object : ReplicationUpdateListener {
        override fun onNodeTablesChanged(nodeTables: NodeTableIds) {}
    })
