/*
 * Binds the holiday and holiday-calendar layouts and checks their display, click routing and
 * two-way editing. One calendar fixture and one presenter are shared by the calendar tests, and
 * both record into the `clicked` list. JUnit builds a new instance for each test, so that list
 * starts empty in every test. The edit tests go further: they type into fields, drive a date
 * picker dialog, and then rebind a fresh entity to check that the fields follow it.
 */
package app.databinding

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.BR
import app.R
import app.util.ItemHandler
import com.mineza.core.controller.CalendarPresenter
import com.mineza.core.controller.HolidayPresenter
import com.google.android.material.textfield.TextInputLayout
import com.mineza.lib.db.entities.Holiday
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries
import com.mineza.port.android.view.HolidayCalendarListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HolidayBindingsTest {

    /**
     * Calendar fixture bound by the row and list tests. The row test checks that `numEntries` (3)
     * is shown as "3 dates".
     */
    private val calendar = HolidayCalendarWithNumEntries().apply {
        umCalendarUid = 7L
        umCalendarName = "School year"
        numEntries = 3
    }

    /**
     * Records each handler call as "<kind> <name>". A single list assertion therefore checks which
     * handler ran, with which item, and in what order.
     */
    private val clicked = mutableListOf<String>()

    /**
     * Each method records a different prefix, so a test can tell whether a click reached
     * `handleClickEntry` or `onCalendarClick`.
     */
    private val presenter = object : CalendarPresenter {
        override fun handleClickEntry(calendar: HolidayCalendarWithNumEntries?) {
            clicked += "entry " + calendar?.umCalendarName
        }

        override fun onCalendarClick(calendar: HolidayCalendarWithNumEntries?) {
            clicked += "calendar " + calendar?.umCalendarName
        }
    }

    @Test
    fun holidayRowShowsNameAndDatesAndItsIconOpensOrDeletesTheHoliday() {
        // The end time is 604,800,000 ms (seven days) after the start. The two formatted dates
        // therefore differ.
        val holiday = Holiday().apply {
            holName = "Xmas"
            holStartTime = 1_703_462_400_000L
            holEndTime = 1_704_067_200_000L
        }
        val handler = object : ItemHandler<Holiday> {
            override fun onOpenItem(item: Holiday?) { clicked += "open " + item?.holName }
            override fun onDeleteItem(item: Holiday?) { clicked += "delete " + item?.holName }
        }
        val binding = bindLayout<HolidayItemBinding>(R.layout.item_holiday)
        binding.bindVariables(BR.holiday to holiday, BR.presenter to object : HolidayPresenter {
            // The presenter gives the row its `ItemHandler`, so clicks on the row are expected to
            // reach `handler` rather than the presenter itself.
            override fun getItemHandler() = handler
        })

        assertEquals("Xmas", binding.nameText.text.toString())
        // The dates are shown as "<start> - <end>". Splitting on " - " must give exactly two
        // non-empty parts; the exact date format is left unchecked.
        val dates = binding.dates.text.split(" - ")
        assertEquals(2, dates.size)
        assertTrue(dates.all { it.isNotEmpty() })
        binding.primaryIcon.performClick()
        // A normal click opens the holiday and a long click deletes it. The expected list "open
        // Xmas", "delete Xmas" holds only if each gesture fires its own handler once.
        binding.primaryIcon.performLongClick()
        assertEquals(listOf("open Xmas", "delete Xmas"), clicked)
    }

    @Test
    fun calendarRowShowsItsEntriesAndGoesToTheListListenerWhileThereIsOneElseToThePresenter() {
        val binding = bindLayout<HolidayCalendarItemBinding2>(R.layout.item_holiday_calendar)
        binding.bindVariables(BR.calendar to calendar, BR.presenter to presenter)

        assertEquals("School year", binding.nameText.text.toString())
        assertEquals("3 dates", binding.numEntriesText.text.toString())
        binding.root.performClick()
        assertEquals(listOf("entry School year"), clicked)

        var picked: HolidayCalendarWithNumEntries? = null
        // Only the listener is bound here. The calendar and presenter from the first bind stay in
        // place, so the change in routing comes from the listener alone.
        binding.bindVariables(BR.listener to object : HolidayCalendarListFragment.HolidayCalendarListener {
            override fun onItemClick(view: View?, item: HolidayCalendarWithNumEntries?) { picked = item }
        })
        binding.root.performClick()
        assertSame(calendar, picked)
        assertEquals(1, clicked.size)
    }

    @Test
    fun calendarListShowsEachCalendarAndAClickGoesToThePresenter() {
        // The list layout is only checked to contain a `recyclerView`; nothing is adapted into it.
        val list = bindLayout<RecyclerListBindingImpl>(R.layout.fragment_holidaycalendar_list)
        assertNotNull(list.recyclerView)

        val row = bindLayout<HolidayCalendarListItemBinding>(R.layout.item_holidaycalendar_list_item)
        row.bindVariables(BR.holidayCalendar to calendar, BR.presenter to presenter)

        // The calendar name is read from the row root's first child, which must be a `TextView`,
        // or the cast fails.
        assertEquals("School year", ((row.root as ViewGroup).getChildAt(0) as TextView).text.toString())
        row.root.performClick()
        assertEquals(listOf("calendar School year"), clicked)
    }

    @Test
    fun holidayEditShowsTheHolidayAndWritesTheTypedNameAndPickedDatesBack() {
        val binding = bindLayout<FragmentHolidayEditBinding>(R.layout.fragment_holiday_edit)
        val holiday = Holiday().apply { holName = "Xmas"; holStartTime = 1_703_462_400_000L; holEndTime = 1_704_067_200_000L }
        binding.bindVariables(BR.holiday to holiday, BR.label to "Public holiday", BR.enabled to true)
        val name = binding.holidayNameLayout.editText!!
        val start = binding.holidayDateLayout.editText!!
        // The end-date layout is found by id, not through a binding field.
        val end = binding.root.findViewById<TextInputLayout>(R.id.holidayEndDateLayout)!!.editText!!

        assertEquals("Xmas", name.text.toString())
        // The two date fields must both be filled and must differ, which holds because the
        // fixture's times are a week apart.
        assertTrue(start.text.isNotEmpty() && end.text.isNotEmpty() && start.text.toString() != end.text.toString())
        assertEquals("Public holiday", binding.holidayTypeLayout.editText!!.text.toString())
        name.setText("Easter")
        start.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, Calendar.MARCH, 29) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Running the main looper lets any work posted by the dialog's button finish before the
        // holiday is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Easter", holiday.holName)
        // The stored millis are read back in the default time zone, and only the day of the month
        // (29) is compared.
        assertEquals(29, Calendar.getInstance().apply { timeInMillis = holiday.holStartTime }.get(Calendar.DAY_OF_MONTH))

        // A fresh `Holiday` replaces the edited one, and all three fields must then be empty. This
        // shows the form follows whichever object is currently bound rather than keeping the text
        // typed earlier.
        binding.bindVariables(BR.holiday to Holiday().apply { holName = "" })
        assertEquals(listOf("", "", ""), listOf(name, start, end).map { it.text.toString() })
    }

    @Test
    fun calendarEditShowsTheNameAndWritesTheTypedOneBack() {
        val binding = bindLayout<FragmentHolidaycalendarEditBinding>(R.layout.fragment_holidaycalendar_edit)
        val edited = HolidayCalendar().apply { umCalendarName = "School year" }
        binding.bindVariables(BR.holidayCalendar to edited, BR.isEditable to true)
        val title = binding.titleInputLayout.editText!!

        assertEquals("School year", title.text.toString())
        assertTrue(binding.titleInputLayout.isEnabled)
        title.setText("Term 2")
        assertEquals("Term 2", edited.umCalendarName)
        binding.bindVariables(BR.holidayCalendar to HolidayCalendar().apply { umCalendarName = "" })
        assertEquals("", title.text.toString())
    }
}
