/*
 * Verifies mapped layouts by driving each through bindVariables, which pairs BR variable ids with
 * values, and then reading view state. The assertions right after each call show the new values
 * are already on the views. The tests cover a school summary read from one nested object and a
 * join-by-code form. In that form, loading and error flags switch visibility and enablement, and
 * its text binding is two-way. A bitmask switch writes its toggle back into the flag object.
 */
package app.databinding

import android.view.View
import app.BR
import app.R
import com.mineza.core.model.BitmaskFlag
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bindings that the mapper names for layouts that had none: their variables reach the views. */
@RunWith(RobolectricTestRunner::class)
class MappedBindingsTest {

    @Test
    fun schoolOverviewShowsTheSchoolAndItsCalendar() {
        val binding = bindLayout<FragmentSchoolOverviewBinding>(R.layout.fragment_school_overview)
        // All four texts come from one SchoolWithHolidayCalendar, and the calendar name is read
        // through its nested HolidayCalendar.
        binding.bindVariables(BR.school to SchoolWithHolidayCalendar().apply {
            schoolDesc = "Hill school"; schoolPhoneNumber = "555 0100"; schoolEmailAddress = "hill@example.org"
            holidayCalendar = HolidayCalendar().apply { umCalendarName = "Kenya holidays" }
        })
        assertEquals("Hill school", binding.descriptionText.text.toString())
        assertEquals("555 0100", binding.phoneText.text.toString())
        assertEquals("hill@example.org", binding.emailText.text.toString())
        assertEquals("Kenya holidays", binding.calendarText.text.toString())
    }

    @Test
    fun joinWithCodeShowsProgressWhileLoadingAndTheErrorOnError() {
        val binding = bindLayout<FragmentJoinWithCodeBinding>(R.layout.fragment_join_with_code)
        // While loading, the progress indicator shows and the positive button is disabled. The
        // error text stays gone until isError is true.
        binding.bindVariables(BR.isLoading to true, BR.isError to false)
        assertEquals(View.VISIBLE, binding.progressIndicator.visibility)
        assertFalse(binding.positiveButton.isEnabled)
        assertEquals(View.GONE, binding.errorText.visibility)
        // Flipping both flags on the same binding proves the views are recomputed on each rebind,
        // not only on the first one.
        binding.bindVariables(BR.isLoading to false, BR.isError to true)
        assertEquals(View.GONE, binding.progressIndicator.visibility)
        assertTrue(binding.positiveButton.isEnabled)
        assertEquals(View.VISIBLE, binding.errorText.visibility)
    }

    @Test
    fun joinWithCodeShowsTheCodeWhileEnabledAndTakesTheTypedOne() {
        val binding = bindLayout<FragmentJoinWithCodeBinding>(R.layout.fragment_join_with_code)
        binding.bindVariables(BR.text to "AB12CD", BR.isEnabled to true)
        assertEquals("AB12CD", binding.inputEditText.text.toString())
        assertTrue(binding.inputLayout.isEnabled)
        // Typing into the field writes the new text back to the binding's text variable, so the
        // binding runs both ways.
        binding.inputEditText.setText("XY34")
        assertEquals("XY34", binding.text)
        // An empty code clears the field. isEnabled false disables the whole input layout, not
        // just the edit text.
        binding.bindVariables(BR.text to "", BR.isEnabled to false)
        assertEquals("", binding.inputEditText.text.toString())
        assertFalse(binding.inputLayout.isEnabled)
    }

    @Test
    fun bitmaskSwitchShowsTheFlagAndTogglingSetsIt() {
        val binding = bindLayout<ItemBitmaskBinding>(R.layout.item_bitmask)
        // The third argument marks the flag enabled, so the switch must start checked.
        val flag = BitmaskFlag(4L, 0, true)
        binding.bindVariables(BR.flag to flag)
        assertTrue(binding.flagSwitch.isChecked)
        // The click toggles the switch, and the change lands in the bound flag object itself,
        // which is why flag.enabled is read afterwards.
        binding.flagSwitch.performClick()
        assertFalse(flag.enabled)
        // A flag built without the third argument binds unchecked, so the switch follows each
        // newly bound flag rather than keeping its old state.
        binding.bindVariables(BR.flag to BitmaskFlag(8L, 0))
        assertFalse(binding.flagSwitch.isChecked)
    }
}
