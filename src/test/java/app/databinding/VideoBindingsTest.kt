/*
 * Robolectric test for the video content binding, which is built from the inflated
 * fragment_video_content root and an empty component. It binds a content entry and checks that the
 * description reaches the title view. Like the control view, the title view stays gone until the
 * fullscreen variable is set to true and the bindings run again.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import app.BR
import app.R
import com.mineza.lib.db.entities.ContentEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The video screen: the entry's description under the player, shown with the controls only when asked. */
@RunWith(RobolectricTestRunner::class)
class VideoBindingsTest {
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
    private val component = object : DataBindingComponent {}

    @Test
    fun showsTheDescriptionAndHidesTitleAndControlsUnlessFullscreenIsTrue() {
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_video_content, null, false)
        val binding = VideoContentBinding(component, root)
        binding.setVariable(BR.video, ContentEntry().apply { description = "Counting to ten" })
        binding.executePendingBindings()
        assertEquals("Counting to ten", binding.titleView.text.toString())
        // fullscreen has not been set yet, and both the title and the controls are gone even
        // though the title already holds its text.
        assertEquals(View.GONE, binding.titleView.visibility)
        assertEquals(View.GONE, binding.controlView.visibility)
        // Only fullscreen changes; executePendingBindings must run again before the visibility
        // flips show.
        binding.setVariable(BR.fullscreen, true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.titleView.visibility)
        assertEquals(View.VISIBLE, binding.controlView.visibility)
    }
}
