package app.replication

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import w7.Repository

// Points the request URL at the repository's server and appends the given path.
internal class RepositoryUrlConfigurer(
  private val repository: Repository,
  private val path: String
) : Function2<URLBuilder, URLBuilder, Unit> {
  override fun invoke(url: URLBuilder, it: URLBuilder) {
    url.takeFrom(repository.settings().token)
    // Appends to the path taken from the token URL, so any path prefix it carries is kept.
    url.encodedPath = "${url.encodedPath}${Repository.apiPath()}/$path"
  }
}
