package sse

import w7.b0_2

/**
 * Lets other factories replace DefaultSseClientFactory when SseClient instances are built.
 */
interface SseClientFactory {
    fun create(repositoryConfig: b0_2, url: String, listener: SseListener): SseClient
}
