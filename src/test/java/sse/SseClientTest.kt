/*
 * Runs the SSE client against LoopbackSseServer and checks four things: events reach the listener
 * in order after onOpen, the request carries the node id as x-nid, and closing the client ends the
 * server-side connection. It also checks how SseEvent.parse splits semicolon-separated text.
 */
package sse

import com.mineza.door.RepositoryConfig
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SseClientTest {

    @Test
    fun loopbackStreamReachesTheListenerAsEvents() {
        // The second event has only data, so it keeps the last id, 1, and takes the default type
        // message, as the expected list shows.
        LoopbackSseServer("id: 1\nevent: update\ndata: 4,5\n\ndata: plain\n\n").use { server ->
            val seen = LinkedBlockingQueue<String>()
            // The node id 7 must come back as the request's x-nid header.
            val config = RepositoryConfig(Any(), server.url, 7L, HttpClient(OkHttp))
            val client = DefaultSseClientFactory().create(config, server.url + "events", object : SseListener {
                override fun onOpen() { seen.add("open") }
                override fun onEvent(event: SseEvent) { seen.add("${event.id}|${event.event}|${event.data}") }
                override fun onError(exception: Exception?) { seen.add("error") }
            })

            // poll gives null after waiting 5 seconds, so a missing event shows up as null in the
            // compared list instead of hanging the test.
            assertEquals(listOf("open", "1|update|4,5", "1|message|plain"), List(3) { seen.poll(5, TimeUnit.SECONDS) })
            // single fails if the client connected more than once.
            val request = server.requests.single()
            assertEquals("/events", request.requestURI.path)
            assertEquals("7", request.requestHeaders.getFirst("x-nid"))

            client.close()
            // Waits up to 5 seconds for the server's write to fail after the client closed.
            assertEquals(true, server.closed.tryAcquire(5, TimeUnit.SECONDS))
        }
    }

    @Test
    fun parseKeepsSemicolonsInDataAndNeedsThreeParts() {
        // Only the first two semicolons split, so the data keeps a;b, and text with fewer than
        // three parts is rejected.
        val event = SseEvent.parse("1;msg;a;b")
        assertEquals(listOf("1", "msg", "a;b"), listOf(event.id, event.event, event.data))
        assertThrows(IllegalArgumentException::class.java) { SseEvent.parse("1;msg") }
    }
}
