/*
 * Creates an SseClient for a config, URL and listener; DefaultSseClientFactory implements it.
 */
package sse

import com.mineza.door.RepositoryConfig

interface SseClientFactory {
    fun create(repositoryConfig: RepositoryConfig, url: String, listener: SseListener): SseClient
}
