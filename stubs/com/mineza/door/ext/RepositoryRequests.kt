// Stand-in for the database framework's HTTP request helpers (com.mineza.door.ext, an outside library that
// no registry serves): a request made for a repository, and a GET whose empty answer (204) is null.
package com.mineza.door.ext

import com.mineza.door.DoorDatabaseRepository
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode

/**
 * Prepares a request for the repository's server. The config holds no credentials, and the callers
 * send the client's node id themselves (x-nid), so nothing is added.
 */
@Suppress("UNUSED_PARAMETER")
fun HttpRequestBuilder.configureForRepository(repo: DoorDatabaseRepository) {
}

/** Runs the request: null when the server answers 204 (no content), else the body read as T. */
suspend inline fun <reified T> HttpStatement.getOrNull(): T? = execute {
    if (it.status == HttpStatusCode.NoContent) null else it.receive<T>()
}

suspend inline fun <reified T> HttpClient.getOrNull(block: HttpRequestBuilder.() -> Unit): T? =
    get<HttpStatement>(block = block).getOrNull<T>()
