// Stand-in for the database framework's repository config (com.mineza.door, an outside library that no
// registry serves): what a repository needs to reach its server.
package com.mineza.door

import io.ktor.client.HttpClient

class RepositoryConfig(
    private val context: Any,
    private val endpoint: String,
    private val nodeId: Long,
    private val httpClient: HttpClient,
    private val replicationSubscriptionEnabled: Boolean = false
) {
    /** The Android context. */
    fun getContext(): Any = context

    /** The server's base URL, ending in "/". */
    fun getName(): String = endpoint

    /** This client's node id. */
    fun getId(): Long = nodeId

    fun getHelper(): HttpClient = httpClient

    fun isReplicationSubscriptionEnabled(): Boolean = replicationSubscriptionEnabled
}
