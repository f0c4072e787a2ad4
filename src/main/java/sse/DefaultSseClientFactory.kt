/*
 * Default factory that builds an SseClient straight from the given config, URL and listener.
 */
package sse

import com.mineza.door.RepositoryConfig

class DefaultSseClientFactory : SseClientFactory {

    override fun create(repositoryConfig: RepositoryConfig, url: String, listener: SseListener): SseClient = SseClient(repositoryConfig, url, listener)
}
