package htmltag

import android.text.Editable
import dh.b_2

/**
 * Matched by one name from getTagName rather than a canHandle check.
 */
interface TextTagHandler : b_2 {
    fun handleText(text: String, output: Editable, nestingLevel: Int): Boolean
    fun getTagName(): String
}
