package app.aztec.span

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Attaches a fixed text value to a character range.
 */
class TextSpanStyle(val text: String) :  CharacterStyle() {
    var enabled = false

    // Marker span: leaves the drawn text unchanged.
    override fun updateDrawState(tp: TextPaint) {
    }

}
