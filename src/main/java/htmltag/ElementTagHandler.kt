/*
 * Aztec plugin contract for checking a tag name and handling an element's opening or closing into
 * an Editable, with its attributes.
 */
package htmltag

import android.text.Editable
import org.wordpress.aztec.plugins.IAztecPlugin
import org.xml.sax.Attributes

interface ElementTagHandler : IAztecPlugin {
    fun canHandle(tag: String): Boolean
    fun handleElement(opening: Boolean, tag: String, output: Editable, attrs: Attributes, nestingLevel: Int): Boolean
}
