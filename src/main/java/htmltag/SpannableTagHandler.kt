package htmltag

import android.text.Spannable
import dh.b_2

interface SpannableTagHandler : b_2 {
    /**
     * Returns nothing; any effect comes from mutating the given spannable.
     */
    fun applySpans(spannable: Spannable)
}
