/*
 * Contract for handling a tag into an Editable at a nesting level, passing an Int to a callback.
 */
package htmltag

import android.annotation.SuppressLint
import android.text.Editable

@SuppressLint("NewApi")
interface SpanTagHandler {
    fun handleTag(
        tag: String,
        output: Editable,
        nestingLevel: Int,
        callback: (Int) -> Unit,
    ): Boolean
}
