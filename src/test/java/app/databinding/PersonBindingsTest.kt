/*
 * Checks person-related rows and headers. Each test binds entities plus a presenter, controller or
 * listener, asserts the composed texts, then clicks views and inspects what reached the callbacks.
 * Callbacks append short strings to the clicks list, so a single assertEquals on that list checks
 * both which callbacks ran and their order. JUnit creates a fresh instance for every test method,
 * so clicks starts empty each time. Rows that accept both a presenter and a list listener send
 * clicks only to the listener once it is bound.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import app.BR
import app.R
import com.mineza.core.controller.EnrolmentPresenter
import com.mineza.core.controller.LearnerGroupPermissions
import com.mineza.core.controller.PersonClickController
import com.mineza.core.controller.PersonController
import com.mineza.core.controller.PersonItemPresenter
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonGroupWithMemberCount
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails
import com.mineza.lib.db.entities.PersonWithDisplayDetails
import com.mineza.port.android.view.PersonDetailPresenter
import com.mineza.port.android.view.PersonListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonBindingsTest {

    /**
     * Log of callback calls for the current test; each entry is a verb followed by the first name
     * the callback received.
     */
    private val clicks = mutableListOf<String>()

    /**
     * Shared controller. onEditEnrolment logs "edit", and handleEnrolmentRequest logs "accept" or
     * "reject" by its approve flag. A null argument would log "null" after the verb.
     */
    private val controller = object : PersonController {
        override fun onEditEnrolment(enrolment: PersonWithClazzEnrolmentDetails?) {
            clicks += "edit " + enrolment?.firstNames
        }

        override fun handleEnrolmentRequest(person: PersonWithClazzEnrolmentDetails?, approve: Boolean) {
            clicks += (if (approve) "accept " else "reject ") + person?.firstNames
        }
    }

    /**
     * Builds an enrolled member whose only varying field is the role. Attendance 75f is expected
     * to render as "75% attendance" on the member row.
     */
    private fun member(role: Int) = PersonWithClazzEnrolmentDetails().apply {
        personUid = 5L
        firstNames = "Ada"
        lastName = "Lovelace"
        enrolmentRole = role
        attendance = 75f
    }

    @Test
    fun personRowShowsTheNameAndGoesToTheListListenerWhileThereIsOneElseToThePresenter() {
        val person = PersonWithDisplayDetails().apply { firstNames = "Ada"; lastName = "Lovelace" }
        val binding = bindLayout<PersonItemBinding2>(R.layout.item_person_list_item)
        // With only a presenter bound, the row click must reach onPersonClick.
        binding.bindVariables(BR.person to person, BR.presenter to object : PersonItemPresenter {
            override fun onPersonClick(person: PersonWithDisplayDetails?) { clicks += "person " + person?.firstNames }
        })

        // First and last names are joined with one space.
        assertEquals("Ada Lovelace", binding.nameView.text.toString())
        binding.root.performClick()
        assertEquals(listOf("person Ada"), clicks)

        // Collects the item passed to the list listener bound next.
        var picked: PersonWithDisplayDetails? = null
        // Binding a list listener on top of the presenter takes over the row click.
        binding.bindVariables(BR.listListener to object : PersonListFragment.PersonItemClickListener {
            override fun onItemClick(view: View?, item: PersonWithDisplayDetails?) { picked = item }
        })
        binding.root.performClick()
        assertSame(person, picked)
        // clicks still holding one entry proves the presenter was not also called on the second
        // click.
        assertEquals(1, clicks.size)
    }

    @Test
    fun simplePersonShowsTheLastName() {
        val binding = bindLayout<PersonNameBinding>(R.layout.item_simpleperson)
        binding.bindVariables(BR.person to Person().apply { personUid = 3L; lastName = "Hopper" })
        // The root is itself the TextView, and it shows only the last name.
        assertEquals("Hopper", (binding.root as TextView).text.toString())
    }

    @Test
    fun pendingMemberIsAcceptedOrRejectedByItsButtons() {
        // Role 1000 builds a pending member here. The same builder feeds the member row test
        // below.
        val pending = member(1000)
        val binding = bindLayout<PersonEnrolmentBinding2>(R.layout.item_clazzmember_pending_list_item)
        binding.bindVariables(BR.person to pending, BR.presenter to controller)

        assertEquals("Ada Lovelace", binding.nameText.text.toString())
        // The first button approves and the second rejects, each passing the bound person. The log
        // therefore reads accept, then reject.
        binding.buttonFirst.performClick()
        binding.buttonSecond.performClick()
        assertEquals(listOf("accept Ada", "reject Ada"), clicks)
    }

    @Test
    fun memberRowShowsAttendanceOfStudentsOnlyAndGoesToTheListenerWhileThereIsOneElseToThePresenter() {
        val student = member(1000)
        val binding = bindLayout<PersonDetailEnrolmentBindingImpl>(R.layout.item_clazzmember_list_item)
        binding.bindVariables(BR.enrolment to student, BR.presenter to controller)

        // On this layout, detailView holds the name and nameView holds the attendance line. The
        // test uses those names as they stand.
        assertEquals("Ada Lovelace", binding.detailView.text.toString())
        assertEquals("75% attendance", binding.nameView.text.toString())
        // With role 1000 the attendance line is visible.
        assertEquals(View.VISIBLE, binding.nameView.visibility)
        binding.root.performClick()
        // With no click listener bound, the row click goes to the presenter's onEditEnrolment.
        assertEquals(listOf("edit Ada"), clicks)

        var picked: PersonWithClazzEnrolmentDetails? = null
        // Rebinding with role 1001 and a click listener does two things: it hides the attendance
        // line, and it routes the row click to the listener.
        binding.bindVariables(BR.enrolment to member(1001), BR.clickListener to object : PersonDetailPresenter.PersonItemListener {
            override fun onItemClick(view: View?, item: PersonWithClazzEnrolmentDetails?) { picked = item }
        })
        assertEquals(View.GONE, binding.nameView.visibility)
        binding.root.performClick()
        // The listener receives the newly bound enrolment, identified here by its role 1001.
        assertEquals(1001, picked?.enrolmentRole)
    }

    @Test
    fun enrolmentRowShowsRoleAndAttendanceAndAClickGoesToThePresenter() {
        val enrolment = ClazzEnrolmentWithClazzAndAttendance().apply {
            clazzEnrolmentRole = 1000
            attendance = 50f
        }
        var clicked: ClazzEnrolmentWithClazzAndAttendance? = null
        val binding = bindLayout<EnrolmentItemBinding2>(R.layout.item_clazz_enrolment_with_clazz_detail)
        binding.bindVariables(BR.enrolment to enrolment, BR.presenter to object : EnrolmentPresenter {
            override fun onClickEnrolment(enrolment: ClazzEnrolmentWithClazzAndAttendance?) { clicked = enrolment }
        })

        // Role 1000 is rendered as the label "Student", and 50f attendance as "50% attendance".
        assertEquals("Student", binding.nameText.text.toString())
        assertEquals("50% attendance", binding.attendanceText.text.toString())
        binding.root.performClick()
        // The presenter gets the same bound enrolment object.
        assertSame(enrolment, clicked)
    }

    @Test
    fun groupAndLearnerGroupRowsShowTheirNamesAndRoles() {
        val group = bindLayout<PersonGroupItemBinding2>(R.layout.item_persongroup_list_item)
        group.bindVariables(BR.group to PersonGroupWithMemberCount().apply { groupName = "Class 1" })
        // The group row shows the group name as given.
        assertEquals("Class 1", group.nameText.text.toString())

        val member = LearnerGroupMemberWithPerson().apply {
            person = Person().apply { firstNames = "Ada"; lastName = "Lovelace" }
            // ROLE_PRIMARY is expected to render as the text "Primary user" in memberRole.
            learnerGroupMemberRole = LearnerGroupPermissions.ROLE_PRIMARY
        }
        val row = bindLayout<LearnerGroupMemberBinding>(R.layout.item_learner_group_member_list)
        row.bindVariables(BR.member to member)
        // The member name is read from the nested person, first and last names joined by a space.
        assertEquals("Ada Lovelace", row.memberName.text.toString())
        assertEquals("Primary user", row.memberRole.text.toString())
    }

    @Test
    fun enrolmentHeaderHandsThePersonUidToTheController() {
        var opened: Long? = null
        val binding = bindLayout<PersonDetailBinding2>(R.layout.item_clazz_enrolment_person_header_list)
        binding.bindVariables(BR.personUid to 42L, BR.personClickController to object : PersonClickController {
            override fun onEntityClick(entityUid: Long?) { opened = entityUid }
        })
        // Only the label view is clicked. The controller must receive the bound personUid, 42.
        binding.labelView.performClick()
        assertEquals(42L, opened)
    }
}
