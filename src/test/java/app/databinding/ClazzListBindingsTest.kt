/*
 * Tests two class list row layouts: a simple detail row bound through setVariable and a full list
 * row bound through typed setters. Each test checks the shown text and that a root click passes
 * the exact class object to its presenter. For the list row it also checks that the enrolment icon
 * follows whether the class has an active enrolment.
 */
package app.databinding

import android.view.View
import app.BR
import app.R
import com.mineza.core.controller.ClazzListPresenter
import com.mineza.core.controller.ClazzPresenter
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClazzListBindingsTest {

    /**
     * Builds a fresh class on each call, so each test's identity checks compare against its own
     * instance.
     */
    private fun clazz() = ClazzWithListDisplayDetails().apply {
        clazzName = "Math"
        clazzDesc = "Algebra"
        numTeachers = 2
        numStudents = 30
    }

    @Test
    fun simpleDetailRowShowsClazzAndSendsClickToPresenter() {
        val binding = bindLayout<ClazzItemBindingImpl>(R.layout.item_clazz_simple_detail)
        var clicked: ClazzWithListDisplayDetails? = null
        val clazz = clazz()
        // setVariable returns true only when the layout declares that variable, so these asserts
        // also catch a renamed or missing variable.
        assertTrue(binding.setVariable(BR.clazzDetails, clazz))
        assertTrue(binding.setVariable(BR.clazzPresenter, ClazzPresenter { clicked = it }))
        binding.executePendingBindings()

        assertEquals("Math", binding.titleView.text.toString())
        assertEquals("Algebra", binding.subtitleView.text.toString())
        binding.root.performClick()
        assertSame(clazz, clicked)
    }

    @Test
    fun listRowShowsCountsAndEnrolmentAndSendsClickToPresenter() {
        val binding = bindLayout<ClazzListItemBinding2>(R.layout.item_clazz_list)
        var clicked: ClazzWithListDisplayDetails? = null
        val clazz = clazz()
        binding.setClazz(clazz)
        binding.setPresenter(ClazzListPresenter { clicked = it })
        binding.executePendingBindings()

        assertEquals("Math", binding.clazzNameText.text.toString())
        // Counts 2 and 30 from the class are joined into one line.
        assertEquals("2 teachers, 30 students", binding.clazzSizeText.text.toString())
        assertEquals(View.GONE, binding.enrolmentIcon.visibility)
        binding.root.performClick()
        assertSame(clazz, clicked)

        // Only the active enrolment changes; setting the same instance again makes the binding
        // re-evaluate, and the icon then shows.
        clazz.clazzActiveEnrolment = ClazzEnrolment()
        binding.setClazz(clazz)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.enrolmentIcon.visibility)
    }
}
