/*
 * A test reads each request from requests and waits on closed to learn that the client's
 * disconnect reached the server. Each open stream holds one pool thread for as long as it lasts,
 * so the server uses a cached pool rather than its default, which runs every handler on a single
 * dispatcher thread.
 */
package sse

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.Semaphore

/**
 * Serves a server-sent events stream on 127.0.0.1: each request gets [events] and then stays open
 * (a comment line every 50 ms) until the client leaves, which releases [closed].
 */
class LoopbackSseServer(private val events: String) : AutoCloseable {
    val requests = LinkedBlockingQueue<HttpExchange>()
    val closed = Semaphore(0)
    private val executor = Executors.newCachedThreadPool()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        executor = this@LoopbackSseServer.executor
        createContext("/") { exchange ->
            requests.add(exchange)
            exchange.responseHeaders.add("Content-Type", "text/event-stream")
            // A length of 0 selects chunked encoding, so the response can go on without a declared
            // end.
            exchange.sendResponseHeaders(200, 0)
            try {
                exchange.responseBody.write(events.toByteArray())
                while (true) {
                    // The flush pushes the written bytes out at once; a later write fails once the
                    // client has closed, which ends the loop.
                    exchange.responseBody.flush()
                    Thread.sleep(50)
                    exchange.responseBody.write(":\n".toByteArray())
                }
            } catch (e: Exception) {
                // Any failure, whether a broken connection or the interrupt from shutdownNow,
                // counts as the client having left.
                closed.release()
            }
        }
        start()
    }

    /**
     * Port 0 at creation let the system pick a free port, so the URL reads the port that was
     * actually bound.
     */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    override fun close() {
        server.stop(0)
        // shutdownNow interrupts handler threads that are still sleeping in their loop, which ends
        // them through the catch.
        executor.shutdownNow()
    }
}
