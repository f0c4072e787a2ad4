/*
 * Turns an Accept-Encoding header into a map from coding name to q value, wrapped in
 * AcceptEncodings. For example, "gzip;q=0.5, br" gives gzip 0.5 and br 1, and a repeated name
 * keeps its last value.
 */
package app.http

fun parseAcceptEncoding(acceptEncodingHeader: String?): AcceptEncodings {
  val encodingTokens = (acceptEncodingHeader ?: "*").split(",")

  // build Map from token to q value
  return encodingTokens
      .map { token ->
        token.substringBefore(';').trim() to
            token
                .substringAfter(";", "q=1")
                .substringAfter("q=")
                .toFloat() // put implied value "q=1" if none given
      }
      .toMap()
      .let(::AcceptEncodings)
}
