/*
 * Holds parseRangeHeader's outcome; error results carry length 0 and no headers.
 */
package app.http

data class RangeResponse(
    val statusCode: Int,
    val fromByte: Long,
    val toByte: Long,
    val actualContentLength: Long,
    val responseHeaders: Map<String, String>
)
