package app.html

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream

class RangeInputStreamTest {

    private val bytes = ByteArray(100) { it.toByte() }

    @Test
    fun readsTheInclusiveRangeAndReportsCloseOnce() {
        var closes = 0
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
        assertEquals(-1, RangeInputStream(ByteArrayInputStream(bytes, 0, 5), 10, 19).read())
    }
}
