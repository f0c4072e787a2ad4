/*
 * Aztec plugin contract for handling text into an Editable, and for naming its tag.
 */
package htmltag

import android.text.Editable
import org.wordpress.aztec.plugins.IAztecPlugin

interface TextTagHandler : IAztecPlugin {
    fun handleText(text: String, output: Editable, nestingLevel: Int): Boolean
    fun getTagName(): String
}
