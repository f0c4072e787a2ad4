/*
 * Drives the class edit form through its binding. The class name field is two-way bound to the
 * class object, and the picker fields and the new-schedule row call back into the presenter and
 * the schedule list. After layout at phone width, the end date field must show its error and its
 * full text together. Clicks are recorded in one list, so the test checks both which handlers ran
 * and their order.
 */
package app.databinding

import app.R
import app.model.DataProvider
import com.mineza.core.controller.ClazzEditPresenter
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool
import com.mineza.lib.db.entities.Schedule
import com.mineza.lib.db.entities.ScopedGrantAndName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClazzEditBindingTest {

    @Test
    fun formWritesTypedNameBackRoutesPickerAndNewScheduleClicksAndShowsADateWholeBesideItsError() {
        val binding = bindLayout<ClazzEditFragmentBinding>(R.layout.fragment_clazz_edit)
        val clazz = ClazzWithHolidayCalendarAndSchool().apply { clazzName = "Math"; clazzEndTime = 1732233600000L }
        val clicks = mutableListOf<String>()
        binding.setClazz(clazz)
        binding.setShowHolidays(true)
        // The clazzName variable gets its own string, yet the name field still shows the class
        // object's name, as the assertion below shows.
        binding.setClazzName("Required")
        binding.setController(object : ClazzEditPresenter {
            // Null scoped grants are enough for this form; timezone and features clicks would be
            // recorded but are never triggered here.
            override fun getScopedGrants(): DataProvider<ScopedGrantAndName>? = null
            override fun handleClickTimezone() { clicks += "timezone" }
            override fun handleClickHolidayCalendar() { clicks += "holidays" }
            override fun handleClickSchool() { clicks += "school" }
            override fun handleClickFeatures() { clicks += "features" }
        })
        binding.setScheduleList(object : DataProvider<Schedule> {
            override fun onClickNew() { clicks += "new schedule" }
            override fun onClickItem(item: Schedule?) = Unit
            override fun onClickIcon(item: Schedule?) = Unit
        })
        binding.executePendingBindings()

        assertEquals("Math", binding.clazzNameEditText.text.toString())
        binding.clazzNameEditText.setText("Science")
        // Setting text on the field writes straight back into clazz.clazzName without
        // executePendingBindings, which is the two-way half of the binding.
        assertEquals("Science", clazz.clazzName)
        binding.schoolNameEditText.performClick()
        binding.holidayCalendarEditText.performClick()
        // The new-schedule row is reached through the view with id item_icon; clicking its parent
        // lands in onClickNew of the schedule list.
        binding.root.findViewById<android.view.View>(R.id.item_icon)!!.let { (it.parent as android.view.View).performClick() }
        // The expected order follows the clicks above: school, holiday calendar, then the
        // new-schedule row.
        assertEquals(listOf("school", "holidays", "new schedule"), clicks)
        binding.root.layOutAtPhoneWidth()
        // clazzEndTime on the class supplies the date text; an enabled error and the whole text
        // must both hold at the same time.
        assertTrue(binding.clazzEndDateLayout.isErrorEnabled && binding.clazzEndDateLayout.editText!!.showsTextWhole())
    }
}
