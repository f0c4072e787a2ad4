/*
 * Contract pairing a tag-name check with handling that tag into an Editable.
 */
package htmltag

import android.text.Editable

interface TagHandler {
    fun canHandle(tag: String): Boolean
    fun handleTag(tag: String, output: Editable, nestingLevel: Int)
}
