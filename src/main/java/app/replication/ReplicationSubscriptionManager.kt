/*
 * Holds at most one SSE client, created and closed only by the synchronized setNetworkAvailable.
 * Events reach the listener object, which parses the ids and forwards them with the repository's
 * node id; its open and error callbacks do nothing.
 */
package app.replication

import com.mineza.door.DoorDatabaseRepository
import io.ktor.http.URLBuilder
import sse.DefaultSseClientFactory
import sse.SseClient
import sse.SseClientFactory
import sse.SseEvent
import sse.SseListener

/**
 * Keeps the repository's replication event subscription open while the network is available. Each
 * event's data lists the ids of the tables that changed for this node, separated by commas; they go
 * to the update listener.
 */
class ReplicationSubscriptionManager(
  private val repository: DoorDatabaseRepository,
  private val updateListener: ReplicationUpdateListener,
  private val sseClientFactory: SseClientFactory = DefaultSseClientFactory()
) {
  /**
   * Null means no subscription is open; it changes only under the instance lock.
   */
  private var sseClient: SseClient? = null

  private val eventListener = object : SseListener {
    override fun onOpen() {}

    override fun onEvent(event: SseEvent) {
      // Blank parts are dropped before parsing, so "3,,7," gives [3, 7] and empty data an empty
      // list; a part that is not an integer throws NumberFormatException.
      val tableIds = event.data.split(',').filter { it.isNotBlank() }.map { it.trim().toInt() }
      updateListener.onNodeTablesChanged(NodeTableIds(repository.getConfig().getId(), tableIds))
    }

    override fun onError(exception: Exception?) {}
  }

  init {
    // The network's comings and goings open and close the subscription.
    NetworkAvailabilityMonitor(this, repository)
  }

  @Synchronized
  fun setNetworkAvailable(available: Boolean) {
    // Available while already connected does nothing, so repeated notices never open a second
    // client.
    if (available && sseClient == null) {
      val url = URLBuilder().also { RepositoryUrlConfigurer(repository, "subscribe")(it, it) }.buildString()
      sseClient = sseClientFactory.create(repository.getConfig(), url, eventListener)
    } else if (!available) {
      sseClient?.close()
      sseClient = null
    }
  }
}
