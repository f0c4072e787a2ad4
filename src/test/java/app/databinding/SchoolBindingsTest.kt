/*
 * Robolectric tests for the data-binding classes of the school screens. Each test gets a binding
 * for one layout, sets its variables by BR id and calls executePendingBindings so the expressions
 * run, then reads and clicks the bound views. Presenters and listeners are small test doubles that
 * record every call in a list, so one equality assertion checks both which handler ran and in what
 * order. The tests share the themed application context, the empty binding component and the
 * sample member, and none of them changes the member.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import app.BR
import app.R
import app.model.DataProvider
import com.mineza.core.controller.SchoolEditPresenter
import com.mineza.core.controller.SchoolListPresenter
import com.mineza.core.controller.SchoolMemberPresenter
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.SchoolMemberWithPerson
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation
import com.mineza.lib.db.entities.ScopedGrantAndName
import com.mineza.port.android.view.SchoolMemberListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** School screens: member rows, pending-member rows, school rows, the edit form. */
@RunWith(RobolectricTestRunner::class)
class SchoolBindingsTest {
    /**
     * The app theme is applied before anything is inflated from this context, so the theme
     * attributes the layouts reference can resolve during inflation.
     */
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
    /**
     * An empty DataBindingComponent implementation that supplies no binding adapters of its own.
     */
    private val component = object : DataBindingComponent {}

    /**
     * The person's first names and last name are expected on screen joined by one space, as "Amina
     * Odhiambo"; personUid is set but no assertion reads it.
     */
    private val member = SchoolMemberWithPerson().apply {
        person = Person().apply { firstNames = "Amina"; lastName = "Odhiambo"; personUid = 42 }
    }

    /**
     * Records each call as a label paired with the member passed in, so a test compares the whole
     * call history, order included, with one list. setMemberAccepted labels carry the flag, giving
     * "accepted true" or "accepted false".
     */
    private class Clicks : SchoolMemberPresenter {
        val calls = mutableListOf<Pair<String, Any?>>()
        override fun handleClickEntry(member: SchoolMemberWithPerson?) { calls += "entry" to member }
        override fun setMemberAccepted(member: SchoolMemberWithPerson?, accepted: Boolean) { calls += "accepted $accepted" to member }
    }

    @Test
    fun memberRowShowsTheNameAndSendsClicksToTheListenerElseThePresenter() {
        val binding = bindLayout<SchoolMemberItemBinding2>(R.layout.item_schoolmember_list_item)
        val root = binding.root
        val presenter = Clicks()
        binding.setVariable(BR.member, member)
        binding.setVariable(BR.presenter, presenter)
        // executePendingBindings runs the bound expressions now rather than on the next frame, so
        // the views hold the member's values before they are read.
        binding.executePendingBindings()
        assertEquals("Amina Odhiambo", binding.roleText.text.toString())
        // With no memberListener bound, the root click falls back to the presenter's
        // handleClickEntry.
        root.performClick()
        assertEquals(listOf("entry" to member), presenter.calls)

        var clicked: SchoolMemberWithPerson? = null
        // Once a memberListener is bound, the click goes to it instead, and it receives the very
        // member instance that was bound.
        binding.setVariable(BR.memberListener, SchoolMemberListFragment.SchoolMemberListener { _, item -> clicked = item })
        binding.executePendingBindings()
        root.performClick()
        assertSame(member, clicked)
        // The presenter still has only its one earlier call, which shows the listener took the
        // click rather than both handlers running.
        assertEquals(1, presenter.calls.size)
    }

    @Test
    fun pendingMemberButtonsAcceptAndReject() {
        // The pending row binds the member and presenter under different variable names,
        // schoolMember and memberPresenter, than the member row does.
        val binding = bindLayout<SchoolMemberListItemBinding>(R.layout.item_schoolmember_pending_list_item)
        val presenter = Clicks()
        binding.setVariable(BR.schoolMember, member)
        binding.setVariable(BR.memberPresenter, presenter)
        binding.executePendingBindings()
        assertEquals("Amina Odhiambo", binding.personName.text.toString())
        // Accept and reject both go to setMemberAccepted, with true and then false, and are
        // recorded in click order.
        binding.acceptButton.performClick()
        binding.rejectButton.performClick()
        assertEquals(listOf("accepted true" to member, "accepted false" to member), presenter.calls)
    }

    @Test
    fun schoolRowShowsCountsHidesAMissingAddressAndOpensTheSchool() {
        val binding = bindLayout<SchoolLocationItemBinding>(R.layout.item_school_list_item)
        val root = binding.root
        // No address fields are set, and that is what leaves the address text and icon gone below.
        val school = SchoolWithMemberCountAndLocation().apply { schoolName = "Hillside"; numStudents = 12; numTeachers = 3 }
        val opened = mutableListOf<SchoolWithMemberCountAndLocation?>()
        binding.setVariable(BR.location, school)
        // The presenter is built from a lambda, and each open appends the school it received.
        binding.setVariable(BR.presenter, SchoolListPresenter { opened += it })
        binding.executePendingBindings()
        assertEquals("Hillside", binding.schoolNameText.text.toString())
        // The expected text is built from the same format resource, with 12 and the students label
        // and then 3 and the teachers label, so the check follows the string resources rather than
        // fixed text.
        assertEquals(context.getString(R.string.member_count_format, 12, context.getString(R.string.students), 3,
            context.getString(R.string.teachers)), binding.memberCountText.text.toString())
        assertEquals(View.GONE, binding.addressText.visibility)
        assertEquals(View.GONE, binding.addressIcon.visibility)
        root.performClick()
        assertEquals(listOf(school), opened)
    }

    @Test
    fun editFormWritesTypedFieldsBackAndHandsTheGrantsToItsList() {
        val binding = bindLayout<SchoolEditBinding>(R.layout.fragment_school_edit)
        // Only the school name is asserted; the holiday calendar is filled in so the nested
        // calendar name has a value to bind.
        val school = SchoolWithHolidayCalendar().apply { schoolName = "Hillside"; holidayCalendar = HolidayCalendar().apply { umCalendarName = "Term dates" } }
        val calls = mutableListOf<String>()
        // Stands in for the schedule provider the presenter returns. Only onClickNew records,
        // because the test clicks the grant list's first child, which asks for a new grant.
        val grants = object : DataProvider<ScopedGrantAndName> {
            override fun onClickNew() { calls += "new grant" }
            override fun onClickItem(item: ScopedGrantAndName?) {}
            override fun onClickIcon(item: ScopedGrantAndName?) {}
        }
        binding.setVariable(BR.school, school)
        // onClickHolidayCalendar also records but is never triggered, so its absence from the
        // final list shows that the time zone click did not reach it.
        binding.setVariable(BR.presenter, object : SchoolEditPresenter {
            override fun getScheduleLiveData() = grants
            override fun onClickTimeZone() { calls += "time zone" }
            override fun onClickHolidayCalendar() { calls += "holiday calendar" }
        })
        binding.executePendingBindings()
        // The !! fails the test right here if the header wrapper holds no edit text.
        val nameField = binding.schoolHeader.editText!!
        assertEquals("Hillside", nameField.text.toString())
        // setText alone, with no executePendingBindings, must update school.schoolName, which
        // shows the form writes typed text back into the bound object.
        nameField.setText("Hillside Primary")
        assertEquals("Hillside Primary", school.schoolName)
        // The click goes to the time zone wrapper's edit text, not to the wrapper, and must reach
        // onClickTimeZone.
        binding.schoolTimeZoneWrapper.editText!!.performClick()
        ((binding.scopedGrantList.root as ViewGroup).getChildAt(0)).performClick()
        // Order matters: the time zone click is recorded first, then the grant list's first child
        // asks the provider for a new grant.
        assertEquals(listOf("time zone", "new grant"), calls)
    }

    @Test
    fun schoolDetailHoldsItsTabBarAndPager() {
        // No variables are set here. The test checks only that the binding's fields are the views
        // carrying the container and tab_layout ids, with the tab layout reached through an
        // included binding.
        val binding = bindLayout<SchoolDetailBinding2>(R.layout.fragment_school_detail)
        val root = binding.root
        assertSame(root.findViewById<View>(R.id.container), binding.viewPager)
        assertSame(root.findViewById<View>(R.id.tab_layout), binding.tabLayout.tabLayout)
    }
}
