/*
 * Tests RangeInputStream, which reads an inclusive byte range from an underlying stream, and
 * OnCloseInputStream, whose listener must fire only once however often close is called.
 */
package app.html

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.InputStream

class RangeInputStreamTest {

    /**
     * Each byte equals its index, 0 to 99, so any slice shows exactly which offsets were read.
     */
    private val bytes = ByteArray(100) { it.toByte() }

    @Test
    fun readsTheInclusiveRangeAndReportsCloseOnce() {
        var closes = 0
        // The range 10 to 19 is inclusive, so ten bytes are read, matching copyOfRange(10, 20),
        // whose end is exclusive.
        val stream = OnCloseInputStream(RangeInputStream(ByteArrayInputStream(bytes), 10, 19),
            object : OnCloseInputStream.OnCloseListener {
                override fun onClose() {
                    closes++
                }
            })
        assertArrayEquals(bytes.copyOfRange(10, 20), stream.readBytes())
        stream.close()
        stream.close()
        assertEquals(1, closes)
    }

    @Test(timeout = 10000)
    fun startPastTheEndGivesNothing() {
        // The source holds only 5 bytes, so the start at 10 lies past its end. The timeout fails a
        // read that keeps retrying instead of returning -1.
        assertEquals(-1, RangeInputStream(ByteArrayInputStream(bytes, 0, 5), 10, 19).read())
    }

    @Test
    fun rangePastTwoGibReadsItsOwnBytes() {
        // 2_500_000_000 is above Int.MAX_VALUE, so reaching the start needs offsets kept as Long.
        val start = 2_500_000_000L
        // start + 16 bytes, byte n being n % 251, none of them held in memory
        val large = object : InputStream() {
            var position = 0L
            override fun read() = if (position < start + 16) (position++ % 251).toInt() else -1
            // skip reports every requested byte as skipped and only moves position, so reaching
            // the start costs no reads.
            override fun skip(n: Long) = n.also { position += it }
        }
        assertArrayEquals(ByteArray(10) { ((start + it) % 251).toByte() }, RangeInputStream(large, start, start + 9).readBytes())
    }
}
