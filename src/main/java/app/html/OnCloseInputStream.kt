/*
 * Runs an optional listener after the wrapped stream closes, then clears it so a later close call
 * does not notify again.
 */
package app.html

import java.io.FilterInputStream
import java.io.InputStream

class OnCloseInputStream(inputStream: InputStream, listener: OnCloseListener?) :
    FilterInputStream(inputStream) {

    @Volatile
    private var listener: OnCloseListener? = listener

    override fun close() {
        super.close()
        listener?.onClose()
        listener = null
    }

    interface OnCloseListener {
        fun onClose()
    }
}
