package app.databinding

import android.view.View
import app.BR
import app.R
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.Site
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
        binding.bindVariables(BR.isLoading to true, BR.isError to false)
        assertEquals(View.VISIBLE, binding.progressIndicator.visibility)
        assertFalse(binding.positiveButton.isEnabled)
        assertEquals(View.GONE, binding.errorText.visibility)
        binding.bindVariables(BR.isLoading to false, BR.isError to true)
        assertEquals(View.GONE, binding.progressIndicator.visibility)
        assertTrue(binding.positiveButton.isEnabled)
        assertEquals(View.VISIBLE, binding.errorText.visibility)
    }

    @Test
    fun siteEditShowsTheSiteAndIsOffUntilEnabled() {
        val binding = bindLayout<FragmentSiteEditBinding>(R.layout.fragment_site_edit)
        binding.bindVariables(BR.site to Site().apply { siteName = "Hill"; guestLogin = true }, BR.enabled to false)
        assertEquals("Hill", binding.siteLayout.editText!!.text.toString())
        assertTrue(binding.siteSwitch.isChecked)
        assertFalse(binding.siteSwitchSecond.isChecked)
        assertFalse(binding.siteSwitch.isEnabled)
        binding.bindVariables(BR.enabled to true)
        assertTrue(binding.siteLayout.isEnabled)
    }
}
