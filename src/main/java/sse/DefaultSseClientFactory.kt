package sse

import w7.b0_2

class DefaultSseClientFactory : SseClientFactory {

    /**
     * Builds a new SseClient on every call; no instance is reused.
     */
    override fun create(repositoryConfig: b0_2, url: String, listener: SseListener): SseClient = SseClient(repositoryConfig, url, listener)
}
