// Stand-in for the database framework's URI mapper (an outside library that no registry serves): the
// embedded HTTP server (NanoHTTPD's router) on which the DAO routes are registered.
package mapping

import fi.iki.elonen.router.RouterNanoHTTPD

open class UriMapper(hostname: String, port: Int) : RouterNanoHTTPD(hostname, port) {

    init {
        // A path with no route answers 404.
        setNotFoundHandler(Error404UriHandler::class.java)
    }

    /**
     * Routes the URIs that match [pattern] to a new [responder] per request, which reads
     * [initParameter] by position.
     */
    fun addMapping(pattern: String, responder: Class<*>, vararg initParameter: Any) {
        addRoute(pattern, responder, *initParameter)
    }
}
