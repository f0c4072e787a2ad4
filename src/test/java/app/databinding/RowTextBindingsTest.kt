/*
 * Covers one-line rows, each fed through setVariable and a forced executePendingBindings before
 * reading. A single text row has a group root with its text view as the first child. A time zone
 * row hands its zone to the bound fragment on click. A date header formats a UTC time in a given
 * zone, and a simple heading shows its text.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.BR
import app.R
import com.mineza.port.android.view.TimeZoneListFragment
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** One-line rows: a text, a heading, a time zone, a date header; each built as the mapper builds it for its layout. */
@RunWith(RobolectricTestRunner::class)
class RowTextBindingsTest {
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
    private val component = object : DataBindingComponent {}

    @Test
    fun singleTextShowsTheTextSetThroughItsVariable() {
        val binding = bindLayout<SingleTextBindingImpl>(R.layout.item_accountlist_intentmessage)
        val root = binding.root
        binding.setVariable(BR.text, "Choose an account")
        binding.executePendingBindings()
        // The text view is the root group's first child.
        assertEquals("Choose an account", ((root as ViewGroup).getChildAt(0) as TextView).text.toString())
        // setVariable returns false for a variable id this layout does not declare, here
        // BR.schedule.
        assertFalse(binding.setVariable(BR.schedule, null))
    }

    @Test
    fun timeZoneRowShowsTheZoneAndPicksItOnClick() {
        val binding = bindLayout<TimeZoneItemBinding2>(R.layout.item_time_zone)
        val root = binding.root
        // The expected display name is read from this same TimeZone object, so it matches whatever
        // name the runtime gives the zone.
        val zone = TimeZone.getTimeZone("Asia/Dubai")
        val fragment = TimeZoneListFragment()
        binding.setVariable(BR.timeZone, zone)
        binding.setVariable(BR.listFragment, fragment)
        binding.executePendingBindings()
        assertEquals(zone.displayName, binding.displayNameText.text.toString())
        root.performClick()
        // The click must store the exact bound zone on the fragment.
        assertSame(zone, fragment.pickedTimeZone)
    }

    @Test
    fun dateHeaderShowsTheTimeInTheGivenZone() {
        val binding = bindLayout<TimeZoneTextBinding>(R.layout.item_clazz_log_edit_attendance_dateheader)
        val root = binding.root as TextView
        // 1,700,000,000,000 ms is 22:13:20 UTC. Tokyo is nine hours ahead, so the header must
        // contain 7:13. The assertion message is the rendered text, shown if it fails.
        binding.setVariable(BR.utcTime, 1_700_000_000_000L)
        binding.setVariable(BR.timeZone, TimeZone.getTimeZone("Asia/Tokyo"))
        binding.executePendingBindings()
        assertTrue(root.text.toString(), root.text.contains("7:13"))
    }

    @Test
    fun headingShowsItsText() {
        val binding = bindLayout<TextItemBinding>(R.layout.item_simple_heading)
        binding.setVariable(BR.text, "Classes")
        binding.executePendingBindings()
        // The heading's text view shows the bound string unchanged.
        assertEquals("Classes", binding.textView.text.toString())
    }
}
