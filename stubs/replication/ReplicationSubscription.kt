// Stand-ins for the database framework's replication start and the replication engine's subscription endpoint
// (package replication, an outside library that no registry serves): a repository's subscription to its
// server's replication events, and the server's answer to it.
package replication

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import app.replication.NodeTableIds
import app.replication.ReplicationSubscriptionManager
import app.replication.ReplicationUpdateListener
import com.mineza.core.db.DoorMetadataTables
import com.mineza.door.AbstractUriResponder
import com.mineza.door.DoorDatabaseRepository
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD
import java.io.InputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The subscription manager of this repository. Pulling the changed rows from the server is the
 * replication engine's work, which is not rebuilt here, so the listener takes the events and does nothing.
 */
fun DoorDatabaseRepository.createReplicationSubscriptionManager(): ReplicationSubscriptionManager =
    ReplicationSubscriptionManager(this, object : ReplicationUpdateListener {
        override fun onNodeTablesChanged(nodeTables: NodeTableIds) {}
    })

/**
 * `GET {endpoint}replication/subscribe`: an event stream over the database of init parameter 0 that sends,
 * for each change of its replicated tables (Room's invalidation tracker), one event whose data is the
 * changed tables' ids, separated by commas.
 */
class ReplicationSubscribeResponder : AbstractUriResponder() {
    override fun get(uriResource: RouterNanoHTTPD.UriResource, urlParams: Map<String, String>, session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response =
        // The type goes as a plain header, so that the server does not gzip (and hold back) the stream.
        NanoHTTPD.newChunkedResponse(NanoHTTPD.Response.Status.OK, null,
            ChangeEventStream(uriResource.initParameter(0, RoomDatabase::class.java)))
            .apply { addHeader("Content-Type", "text/event-stream") }
}

/** The events as bytes; a comment line each second while none comes, so that a gone client is noticed. */
private class ChangeEventStream(private val db: RoomDatabase) : InputStream() {
    private val tableIds = DoorMetadataTables().values.associate { it.entityTableName to it.tableId }
    private val events = LinkedBlockingQueue<String>()
    private val observer = object : InvalidationTracker.Observer(tableIds.keys.toTypedArray()) {
        override fun onInvalidated(tables: Set<String>) {
            events.add("data: ${tables.mapNotNull { tableIds[it] }.joinToString(",")}\n\n")
        }
    }
    private var bytes = ByteArray(0)
    private var offset = 0
    @Volatile private var closed = false

    init {
        db.invalidationTracker.addObserver(observer)
    }

    override fun read(): Int = ByteArray(1).let { if (read(it, 0, 1) < 0) -1 else it[0].toInt() and 0xff }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        while (offset == bytes.size) {
            if (closed) return -1
            bytes = (events.poll(1, TimeUnit.SECONDS) ?: ":\n").toByteArray()
            offset = 0
        }
        val count = minOf(len, bytes.size - offset)
        System.arraycopy(bytes, offset, b, off, count)
        offset += count
        return count
    }

    override fun close() {
        closed = true
        db.invalidationTracker.removeObserver(observer)
    }
}
