package htmltag

import android.text.Editable
import dh.b_2
import org.xml.sax.Attributes

interface ElementTagHandler : b_2 {
    fun canHandle(tag: String): Boolean
    /**
     * Called for opening and closing tags alike; attrs is non-null in both cases.
     */
    fun handleElement(opening: Boolean, tag: String, output: Editable, attrs: Attributes, nestingLevel: Int): Boolean
}
