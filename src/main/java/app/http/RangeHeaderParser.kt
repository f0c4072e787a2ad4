/*
 * Parses one "from-to" byte range against a known total length into a RangeResponse. Malformed
 * input gives 400 and bounds outside the content give 416. A valid range gives 206 with
 * Content-Length, Content-Range and Accept-Ranges headers.
 */
package app.http

import java.net.HttpURLConnection

private const val CONTENT_LENGTH_HEADER = "Content-Length"
private const val CONTENT_RANGE_HEADER = "Content-Range"
private const val ACCEPT_RANGES_HEADER = "Accept-Ranges"

// "Range Not Satisfiable" status code
private const val HTTP_RANGE_NOT_SATISFIABLE = 416

/**
 * Parses the Range HTTP header and returns information about it.
 * @param rangeHeader The Range header from the HTTP request
 * @param totalLength The full content length
 * @return An instance of RangeResponse indicating the status and relevant values
 */
fun parseRangeHeader(rangeHeader: String, totalLength: Long): RangeResponse {
  var from = -1L
  var to = -1L
  val selectRangeString =
      try {
        // The first six characters are dropped. A header shorter than six characters throws here
        // and yields 400.
        rangeHeader.substring(6) // remove bytes=
      } catch (e: Exception) {
        return RangeResponse(HttpURLConnection.HTTP_BAD_REQUEST, from, to, 0L, mapOf())
      }

  val middleDash = selectRangeString.indexOf('-')
  from =
      if (middleDash > 0)
          try {
            selectRangeString.substring(0, middleDash).toLong()
          } catch (e: Exception) {
            return RangeResponse(HttpURLConnection.HTTP_BAD_REQUEST, from, to, 0L, mapOf())
          }
      else -1L
  to =
      if (middleDash == selectRangeString.length - 1) totalLength - 1
      else if (middleDash > 0)
          try {
            selectRangeString.substring(middleDash + 1).toLong()
          } catch (e: Exception) {
            return RangeResponse(HttpURLConnection.HTTP_BAD_REQUEST, from, to, 0L, mapOf())
          }
      else -1L

  if (from == -1L || to == -1L)
    return RangeResponse(HttpURLConnection.HTTP_BAD_REQUEST, from, to, 0L, mapOf())
  // For example, "500-600" with totalLength 300 gives 416.
  if (!(from >= 0 && from <= to && to < totalLength))
    return RangeResponse(HTTP_RANGE_NOT_SATISFIABLE, from, to, 0L, mapOf())

  // Both ends are inclusive: 0-99 gives length 100 and Content-Range "bytes 0-99/total".
  val actualContentLength = to + 1 - from
  return RangeResponse(
      HttpURLConnection.HTTP_PARTIAL,
      from,
      to,
      actualContentLength,
      mapOf(
          CONTENT_LENGTH_HEADER to actualContentLength.toString(),
          CONTENT_RANGE_HEADER to "bytes $from-$to/$totalLength",
          ACCEPT_RANGES_HEADER to "bytes"))
}
