/*
 * Tests parseRangeHeader against a 100-byte body. Ranges inside the body give 206 with their
 * headers, inclusive byte bounds and length, while bad ranges give 416 or 400.
 */
package app.http

import org.junit.Assert.assertEquals
import org.junit.Test

class RangeHeaderParserTest {

    @Test
    fun servesRangesInsideTheBody() {
        val range = parseRangeHeader("bytes=10-19", 100)
        assertEquals(206, range.statusCode)
        assertEquals(
            mapOf("Content-Length" to "10", "Content-Range" to "bytes 10-19/100", "Accept-Ranges" to "bytes"),
            range.responseHeaders)
        // An open end runs to the last byte, so 90- on 100 bytes gives 90 through 99.
        assertEquals(listOf(90L, 99L), parseRangeHeader("bytes=90-", 100).let { listOf(it.fromByte, it.toByte) })
        // 0-0 is one byte long, because both ends are inclusive.
        assertEquals(listOf(206, 1), parseRangeHeader("bytes=0-0", 100).let { listOf(it.statusCode, it.actualContentLength.toInt()) })
    }

    @Test
    fun refusesRangesOutsideTheBody() {
        // 0-100 ends past the last index, 99, and 50-10 ends before it starts, so both give 416. A
        // non-numeric start gives 400 instead.
        assertEquals(416, parseRangeHeader("bytes=0-100", 100).statusCode)
        assertEquals(416, parseRangeHeader("bytes=50-10", 100).statusCode)
        assertEquals(400, parseRangeHeader("bytes=x-1", 100).statusCode)
    }
}
