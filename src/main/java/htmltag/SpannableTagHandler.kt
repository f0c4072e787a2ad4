/*
 * Aztec plugin contract that applies spans to a given Spannable.
 */
package htmltag

import android.text.Spannable
import org.wordpress.aztec.plugins.IAztecPlugin

interface SpannableTagHandler : IAztecPlugin {
    fun applySpans(spannable: Spannable)
}
