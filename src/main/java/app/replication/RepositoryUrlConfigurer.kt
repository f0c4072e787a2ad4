package app.replication

import com.mineza.door.DoorDatabaseRepository
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

// Points the request URL at the repository's server and appends the given path.
internal class RepositoryUrlConfigurer(
  private val repository: DoorDatabaseRepository,
  private val path: String
) : Function2<URLBuilder, URLBuilder, Unit> {
  override fun invoke(url: URLBuilder, it: URLBuilder) {
    url.takeFrom(repository.getConfig().getName())
    // Appends to the path taken from the token URL, so any path prefix it carries is kept.
    url.encodedPath = "${url.encodedPath}${DoorDatabaseRepository.apiPath()}/$path"
  }
}
