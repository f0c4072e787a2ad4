/*
 * Connects as soon as it is constructed and turns OkHttp's EventSourceListener callbacks into
 * SseListener calls. Every client shares one OkHttpClient held in the companion, and with it that
 * client's connection pool and threads.
 */
package sse

import com.mineza.door.RepositoryConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * Opens a server-sent events stream to [url] as the repository's node (its id in the x-nid header)
 * and hands each event to [listener] until [close] is called.
 */
class SseClient(repositoryConfig: RepositoryConfig, url: String, private val listener: SseListener) {
    /**
     * newEventSource sends the request at once, and the callbacks below run on OkHttp's threads,
     * not on the caller's.
     */
    private val eventSource: EventSource = EventSources.createFactory(httpClient).newEventSource(
        Request.Builder().url(url).header("x-nid", repositoryConfig.getId().toString()).build(),
        object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) = listener.onOpen()

            // An event without an id gets "", one without a type the stream's default type "message".
            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) =
                listener.onEvent(SseEvent(id ?: "", type ?: "message", data))

            // A failure with no throwable, or with a Throwable that is not an Exception, reaches
            // onError as null.
            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) =
                listener.onError(t as? Exception)
        }
    )

    fun close() = eventSource.cancel()

    companion object {
        // The stream stays open between events, so reads never time out.
        private val httpClient = OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build()
    }
}
