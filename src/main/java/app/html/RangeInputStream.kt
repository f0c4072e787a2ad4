/*
 * Exposes the bytes of a wrapped stream from offset start through end, both inclusive. The
 * constructor skips ahead to start, so position holds the absolute offset in the wrapped stream.
 * Every read is capped by end, and mark and reset save and restore position along with the wrapped
 * stream's mark.
 */
package app.html

import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream

class RangeInputStream(`in`: InputStream, start: Long, private val end: Long) : FilterInputStream(`in`) {

    private val markSupported: Boolean
    private var markPosition: Long
    private var markLimit: Long
    private var position: Long = 0

    init {
        markSupported = `in`.markSupported()
        markPosition = -1
        markLimit = -1

        // Skip may return fewer bytes than asked, so loop; the overridden skip leaves position at
        // start, or at the end of a shorter stream, where skip returns 0.
        var skipped = 0L
        while (skipped < start) {
            val count = skip(start - skipped)
            if (count <= 0L) break
            skipped += count
        }
    }

    @Throws(IOException::class)
    override fun available(): Int {
        return super.available()
    }

    @Synchronized
    override fun mark(readLimit: Int) {
        if (markSupported) {
            markPosition = position
            markLimit = markPosition + readLimit
        }
        super.mark(readLimit)
    }

    @Throws(IOException::class)
    override fun read(): Int {
        // The end is inclusive: with end = 9, single-byte reads go on while position is 0 through
        // 9.
        return if (position <= end) {
            position++
            `in`.read()
        } else {
            -1
        }
    }

    @Synchronized
    @Throws(IOException::class)
    override fun reset() {
        // Reset does nothing if no mark was taken or the read limit has passed, so position stays
        // where it is.
        if (markPosition != -1L && position < markLimit) {
            `in`.reset()
            position = markPosition
        }
    }

    @Throws(IOException::class)
    override fun skip(byteCount: Long): Long {
        val bytesSkipped = `in`.skip(byteCount)
        position += bytesSkipped
        return bytesSkipped.toLong()
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray): Int {
        return read(buffer, 0, buffer.size)
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray, byteOffset: Int, byteCount: Int): Int {
        // For example, end = 9, position = 7 and byteCount = 100 give min(3, 100) = 3 bytes. Once
        // position reaches 10, maxCount is 0 and -1 marks the end.
        val maxCount = minOf(end + 1 - position, byteCount.toLong()).toInt()
        return if (maxCount > 0) {
            val bytesRead = `in`.read(buffer, byteOffset, maxCount)
            position += bytesRead
            bytesRead
        } else {
            -1
        }
    }
}
