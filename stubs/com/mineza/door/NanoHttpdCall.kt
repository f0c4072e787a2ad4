// Stand-in for the database framework's per-request context (com.mineza.door, an outside library that no
// registry serves): a responder resolves the database for one HTTP call with di.on(call).
package com.mineza.door

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD

class NanoHttpdCall(
    val uriResource: RouterNanoHTTPD.UriResource,
    val urlParams: Map<String, String>,
    val session: NanoHTTPD.IHTTPSession,
)
