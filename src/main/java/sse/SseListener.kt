package sse

/**
 * onError may receive null, so implementations must not assume an exception.
 */
interface SseListener {

    /**
     * Called when a connection has been opened.
     */
    fun onOpen()

    /**
     * Called whenever an event is emitted.
     *
     * @param event The emitted event.
     */
    fun onEvent(event: SseEvent)

    /**
     * Called whenever an exception occurred.
     */
    fun onError(exception: Exception?)
}
