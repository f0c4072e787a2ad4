/*
 * Checks three class screens' data-binding layouts under Robolectric: the class overview, an
 * enrolment row and an enrolment-with-class row. Each test inflates one layout into its generated
 * binding, sets its variables and runs executePendingBindings so the queued updates reach the
 * views. It then reads view text or visibility and performs clicks to see which callback gets
 * which value. Variables must be set before executePendingBindings, and any later change needs
 * another executePendingBindings before asserting.
 */
package app.databinding

import android.view.View
import app.R
import com.mineza.core.controller.ClazzEnrolmentPresenter
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.port.android.view.ClazzDetailController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClazzDetailBindingsTest {

    @Test
    fun overviewShowsClazzAndSendsEditClickWithItsCode() {
        val binding = bindLayout<ClazzDetailBinding>(R.layout.fragment_clazz_detail_overview)
        var editedCode: String? = null
        binding.setDetails(ClazzWithDisplayDetails().apply {
            clazzCode = "ABC"; clazzDesc = "Algebra"; numTeachers = 1; numStudents = 20
        })
        binding.setCanEdit(true)
        binding.setController(ClazzDetailController { editedCode = it })
        // Without this call the setters only schedule a rebind, so the views read below would
        // still hold their layout defaults.
        binding.executePendingBindings()

        assertEquals("Algebra", binding.textClazzDesc.text.toString())
        // The two counts from the details, 1 and 20, are written into one line in this fixed form.
        assertEquals("1 teachers, 20 students", binding.textTeachersStudents.text.toString())
        // No school fields are set on the details, and the school row is expected to be removed
        // rather than shown blank.
        assertEquals(View.GONE, binding.clazzSchoolLayout.visibility)
        assertEquals(View.VISIBLE, binding.editContainer.visibility)
        // The edit click hands the class code, not the description, to the controller lambda, so
        // editedCode becomes ABC.
        binding.editContainer.performClick()
        assertEquals("ABC", editedCode)
    }

    @Test
    fun enrolmentRowShowsIconOnlyWhenSelectedAndSendsIconClickToController() {
        val binding = bindLayout<ClazzEnrolmentItemBinding>(R.layout.item_clazz_enrolment_list)
        val enrolment = ClazzEnrolmentWithLeavingReason()
        var clicked: ClazzEnrolmentWithLeavingReason? = null
        binding.setEnrolment(enrolment)
        binding.setController(ClazzEnrolmentPresenter { clicked = it })
        binding.executePendingBindings()
        // Before setSelected is called the icon stays hidden; the enrolment object has no fields
        // set, so selection alone decides it here.
        assertEquals(View.GONE, binding.icon.visibility)

        binding.setSelected(true)
        // Changing a variable after the first pass needs another executePendingBindings before the
        // icon's visibility can change.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.icon.visibility)
        binding.icon.performClick()
        // assertSame checks that the very enrolment instance set on the binding reaches the
        // presenter, not a copy.
        assertSame(enrolment, clicked)
    }

    @Test
    fun enrolmentWithClazzRowShowsClazzAndRole() {
        val binding = bindLayout<ClazzEnrolmentBinding>(R.layout.item_clazz_enrolment_with_clazz_edit)
        binding.setEnrolment(ClazzEnrolmentWithClazz().apply {
            clazz = Clazz().apply { clazzName = "Math" }
            clazzEnrolmentRole = 1000
        })
        binding.executePendingBindings()

        // Role 1000 is expected to render as Student, joined to the class name with a spaced dash.
        assertEquals("Math - Student", binding.clazzNameText.text.toString())
    }
}
