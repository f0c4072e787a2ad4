/*
 * Robolectric tests for ReplicationSubscriptionManager, which keeps a server-sent-events
 * subscription open while a network is available and passes each update to a
 * ReplicationUpdateListener as node and table ids. The first test drives the network callback the
 * manager registers against a loopback SSE server and watches that server's requests and closes.
 * The second starts the program's activity and checks that inserting a school makes the program's
 * own server push a change. Changes arrive through blocking queues and a semaphore, so each wait
 * has a timeout rather than a sleep.
 */
package app.replication

import android.net.ConnectivityManager
import com.mineza.lib.db.entities.School
import com.mineza.port.android.view.MainActivity
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.RepositoryConfig
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import sse.LoopbackSseServer
import sse.SseClient
import sse.SseClientFactory
import sse.SseListener

@RunWith(RobolectricTestRunner::class)
class ReplicationTest {

    @Test
    fun networkLossAndReturnCloseAndReopenTheSubscription() {
        // The server answers with one event whose data, 3,7, is the pair of table ids expected
        // back; a later connection receives the same event again.
        LoopbackSseServer("id: 1\nevent: update\ndata: 3,7\n\n").use { server ->
            val context = RuntimeEnvironment.getApplication()
            // The repository url ends in UmAppDatabase/ and the node id is 9; both reappear in the
            // subscribe request's path and its x-nid header.
            val config = RepositoryConfig(context, server.url + "UmAppDatabase/", 9L, HttpClient(OkHttp), true)
            // Only the config is used here; getDatabase throws, so any attempt to reach a database
            // fails the test.
            val repository = object : DoorDatabaseRepository {
                override fun getConfig() = config
                override fun getDatabase() = throw UnsupportedOperationException()
                override fun isRootRepository() = true
                override fun setVersion(newValue: Int) = Unit
            }
            // A blocking queue lets the test wait on the listener's thread with poll and a
            // timeout.
            val changes = LinkedBlockingQueue<NodeTableIds>()
            // Constructing the manager registers the network callback read below; no request is
            // made until a network becomes available.
            ReplicationSubscriptionManager(repository, object : ReplicationUpdateListener {
                override fun onNodeTablesChanged(nodeTables: NodeTableIds) { changes.add(nodeTables) }
            })
            // single() also fails the test if the manager registered more or fewer than one
            // callback.
            val callback = shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks.single()
            // Two distinct fake networks let the test lose one while the other is still up.
            val wifi = ShadowNetwork.newInstance(1)
            val cellular = ShadowNetwork.newInstance(2)

            callback.onAvailable(wifi)
            // The first available network opens the subscription, and the event arrives as node 9
            // with tables 3 and 7.
            val change = changes.poll(5, TimeUnit.SECONDS)!!
            assertEquals(9L to listOf(3, 7), change.nodeId to change.tableIds)
            val request = server.requests.single()
            assertEquals("/UmAppDatabase/replication/subscribe", request.requestURI.path)
            assertEquals("9", request.requestHeaders.getFirst("x-nid"))

            // Wi-Fi lost while cellular is up: the subscription stays open.
            callback.onAvailable(cellular)
            callback.onLost(wifi)
            // The subscription closes only when no network is left: losing Wi-Fi must not close it
            // within 300 ms, and losing cellular afterwards must close it within 5 s.
            assertTrue(!server.closed.tryAcquire(300, TimeUnit.MILLISECONDS))
            callback.onLost(cellular)
            assertTrue(server.closed.tryAcquire(5, TimeUnit.SECONDS))

            // A network coming back reopens the subscription as a second request, and the same
            // event is delivered again.
            callback.onAvailable(wifi)
            assertEquals(listOf(3, 7), changes.poll(5, TimeUnit.SECONDS)!!.tableIds)
            assertEquals(2, server.requests.size)
            // onUnavailable closes the subscription too, and no further change reaches the queue.
            callback.onUnavailable()
            assertTrue(server.closed.tryAcquire(5, TimeUnit.SECONDS))
            assertNull(changes.poll())
        }
    }

    @Test
    fun theProgramsServerSendsEachChangeOfAReplicatedTableToTheSubscription() {
        // setup takes the activity through its start-up lifecycle, so its repository and the
        // program's own subscription exist before this one is made.
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            val changes = LinkedBlockingQueue<NodeTableIds>()
            val opened = Semaphore(0)
            ReplicationSubscriptionManager(activity.repo, object : ReplicationUpdateListener {
                override fun onNodeTablesChanged(nodeTables: NodeTableIds) { changes.add(nodeTables) }
            }, object : SseClientFactory {
                override fun create(repositoryConfig: RepositoryConfig, url: String, listener: SseListener) =
                    SseClient(repositoryConfig, url, object : SseListener by listener {
                        override fun onOpen() = opened.release()
                    })
            })
            // The program's own subscription and this one, both opened as Android calls them when the network is up
            val callbacks = shadowOf(activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            // Two callbacks: the one the program registered and the one this manager registered.
            assertEquals(2, callbacks.size)
            callbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
            // The insert must wait for the open stream, otherwise the change could be sent before
            // this subscription exists.
            assertTrue(opened.tryAcquire(5, TimeUnit.SECONDS))

            // The insert runs on the IO dispatcher, and the program's server must push the change
            // to the open subscription.
            runBlocking(Dispatchers.IO) { activity.repo.getSchoolDao().insertAsync(School().apply { schoolName = "Hill School" }) }
            val change = changes.poll(5, TimeUnit.SECONDS)!!
            // The change must carry this repository's own node id and 164 as its only table id.
            assertEquals(activity.repo.getConfig().getId() to listOf(164), change.nodeId to change.tableIds)
        }
    }
}
