/*
 * Represents a video inside editor text as a media span of type "video". It also carries a nesting
 * level and responds to taps.
 */
package app.aztec.span

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import model.Attributes
import org.wordpress.aztec.AztecText
import res.DrawableUtils

class VideoSpan(
    context: Context,
    drawable: Drawable,
    override var nestingLevel: Int,
    attributes: Attributes = Attributes(),
    var onVideoTappedListener: AztecText.OnVideoTappedListener? = null,
    onMediaDeletedListener: AztecText.OnMediaDeletedListener? = null,
    editor: AztecText? = null
) : MediaSpan(context, drawable, attributes, onMediaDeletedListener, editor), NestingSpan, TappableSpan {
    override val type = "video"

    init {
        // Adds the platform play icon as overlay 0, centred over the video drawable.
        addOverlay(0, DrawableUtils.getDrawable(context, android.R.drawable.ic_media_play), Gravity.CENTER)
    }

    /**
     * Passes this span's attributes to the tap listener; when no listener is set, a tap does
     * nothing.
     */
    override fun handleTap() {
        onVideoTappedListener?.onVideoTapped(attributes)
    }
}
