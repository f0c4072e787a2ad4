package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.BR
import app.R
import com.mineza.lib.db.entities.Schedule
import com.mineza.port.android.view.TimeZoneListFragment
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** One-line rows: a text, a schedule, a time zone; each built as the mapper builds it for its layout. */
@RunWith(RobolectricTestRunner::class)
class RowTextBindingsTest {
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
    private val component = object : DataBindingComponent {}

    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, null, false)

    @Test
    fun singleTextShowsTheTextSetThroughItsVariable() {
        val root = inflate(R.layout.item_accountlist_intentmessage)
        val binding = SingleTextBindingImpl(component, root)
        binding.setVariable(BR.text, "Choose an account")
        binding.executePendingBindings()
        assertEquals("Choose an account", ((root as ViewGroup).getChildAt(0) as TextView).text.toString())
        assertFalse(binding.setVariable(BR.schedule, null))
    }

    @Test
    fun scheduleRowShowsDayAndHours() {
        val root = inflate(R.layout.item_schedule_simple) as TextView
        val binding = ScheduleBinding2(component, root)
        binding.setVariable(BR.schedule, Schedule().apply {
            scheduleDay = java.util.Calendar.MONDAY
            sceduleStartTime = 9 * 3600_000L
            scheduleEndTime = 10 * 3600_000L
        })
        binding.executePendingBindings()
        assertEquals(true, root.text.startsWith("Monday "))
    }

    @Test
    fun timeZoneRowShowsTheZoneAndPicksItOnClick() {
        val root = inflate(R.layout.item_time_zone)
        val binding = TimeZoneItemBinding2(component, root)
        val zone = TimeZone.getTimeZone("Asia/Dubai")
        val fragment = TimeZoneListFragment()
        binding.setVariable(BR.timeZone, zone)
        binding.setVariable(BR.listFragment, fragment)
        binding.executePendingBindings()
        assertEquals(zone.displayName, binding.displayNameText.text.toString())
        root.performClick()
        assertSame(zone, fragment.pickedTimeZone)
    }
}
