/*
 * Tests parseAcceptEncoding: an encoding is acceptable when it is listed with a weight above zero,
 * so gzip;q=0 refuses gzip and an unlisted encoding is refused.
 */
package app.http

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AcceptEncodingTest {

    @Test
    fun acceptsListedEncodingsWithPositiveWeight() {
        val encodings = parseAcceptEncoding("gzip;q=0.5, br")
        assertTrue(encodings.isAcceptable("gzip"))
        assertTrue(encodings.isAcceptable("br"))
        assertFalse(encodings.isAcceptable("deflate"))
        assertFalse(parseAcceptEncoding("gzip;q=0").isAcceptable("gzip"))
        // No header accepts every encoding.
        assertTrue(parseAcceptEncoding(null).isAcceptable("deflate"))
    }
}
