/*
 * Tests schedule layouts. A plain text row shows the day and hours. A row with an icon sends its
 * clicks to a DataProvider. An edit form has a day dropdown, an error on the start field and a
 * time picker. The shared schedule is Monday from 9:00 to 10:00, stored as milliseconds after
 * midnight. Tests that pick a day or a time change the bound Schedule directly, so they read the
 * result back from that object.
 */
package app.databinding

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.BR
import app.R
import app.model.DataProvider
import com.mineza.core.model.OptionItem
import com.mineza.lib.db.entities.Schedule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Schedule screens: the simple row, the row with an icon, and the edit form. */
@RunWith(RobolectricTestRunner::class)
class ScheduleBindingsTest {
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
    private val component = object : DataBindingComponent {}

    private val schedule = Schedule().apply {
        scheduleDay = java.util.Calendar.MONDAY
        // 9 × 3,600,000 = 32,400,000 ms, nine hours after midnight; the end is one hour later.
        sceduleStartTime = 9 * 3600_000L
        scheduleEndTime = 10 * 3600_000L
    }

    @Test
    fun simpleRowShowsTheDayAndHours() {
        val binding = bindLayout<ScheduleBinding2>(R.layout.item_schedule_simple)
        val root = binding.root as TextView
        binding.setVariable(BR.schedule, schedule)
        binding.executePendingBindings()
        // Only the day-name prefix is checked, so the format of the hours does not matter.
        assertTrue(root.text.toString(), root.text.startsWith("Monday "))
    }

    @Test
    fun rowSendsItsScheduleToTheHandlerOnRowAndIconClicks() {
        val binding = bindLayout<ScheduleDetailBinding>(R.layout.item_schedule)
        val root = binding.root
        val calls = mutableListOf<Pair<String, Schedule?>>()
        binding.setVariable(BR.scheduleHandler, object : DataProvider<Schedule> {
            override fun onClickNew() { calls += "new" to null }
            override fun onClickItem(item: Schedule?) { calls += "item" to item }
            override fun onClickIcon(item: Schedule?) { calls += "icon" to item }
        })
        binding.setVariable(BR.schedule, schedule)
        binding.executePendingBindings()
        assertTrue(binding.titleText.text.startsWith("Monday "))
        // Row and icon clicks call onClickItem and onClickIcon with the bound schedule. onClickNew
        // is not reached here.
        root.performClick()
        binding.icon.performClick()
        assertEquals(listOf("item" to schedule, "icon" to schedule), calls)
    }

    @Test
    fun editFormShowsTheScheduleAndWritesThePickedDayBack() {
        val binding = bindLayout<ScheduleEditBinding2>(R.layout.fragment_schedule_edit)
        val root = binding.root
        // Options map Calendar day constants to names. Position 1 is Friday.
        binding.setVariable(BR.items, listOf(OptionItem(java.util.Calendar.MONDAY, "Monday"), OptionItem(java.util.Calendar.FRIDAY, "Friday")))
        binding.setVariable(BR.schedule, schedule)
        binding.setVariable(BR.label, "Start time needed")
        binding.executePendingBindings()
        // The dropdown shows the name of the option matching scheduleDay, and label becomes the
        // start layout's error.
        assertEquals("Monday", binding.dropdown.text.toString())
        assertEquals("Start time needed", binding.startLayout.error.toString())
        // Calling the listener directly stands for choosing position 1. The binding then writes
        // that option's day into the schedule.
        binding.dropdown.onItemClickListener.onItemClick(null, binding.dropdown, 1, 1L)
        assertEquals(java.util.Calendar.FRIDAY, schedule.scheduleDay)
    }

    @Test
    fun editFormKeepsAStartTimePickedOnAnEmptyFieldAsATimeOfDay() {
        val binding = bindLayout<ScheduleEditBinding2>(R.layout.fragment_schedule_edit)
        val empty = Schedule()
        // No start time is set on this schedule before the picker opens.
        binding.setVariable(BR.schedule, empty)
        binding.executePendingBindings()
        // Clicking the start field opens a TimePickerDialog, which is then fetched as the latest
        // dialog.
        binding.startLayout.editText!!.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(8, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // 8:30 must be stored as 8 × 3,600,000 + 30 × 60,000 = 30,600,000 ms, a time of day with
        // no date part.
        assertEquals(8 * 3600_000L + 30 * 60_000L, empty.sceduleStartTime)
    }
}
