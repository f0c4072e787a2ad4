/*
 * Accepts a coding when its own q or the "*" q is above zero.
 */
package app.http

class AcceptEncodings(private val encodings: Map<String, Float>) {
  fun isAcceptable(encodingName: String): Boolean =
      (encodings[encodingName] ?: 0f) > 0f || (encodings["*"] ?: 0f) > 0f
}
