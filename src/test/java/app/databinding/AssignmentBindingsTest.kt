/*
 * Robolectric tests of the assignment layouts. Each test binds entities through the generated
 * setters and runs executePendingBindings, then checks the text and visibility that the bindings
 * set and that clicks reach the presenter, controller or provider. One test lays out the edit form
 * at phone width to check that the title field has room for its value.
 */
package app.databinding

import android.view.View
import app.R
import app.model.DataProvider
import com.mineza.core.controller.ClazzAssignmentController
import com.mineza.core.controller.ClazzAssignmentListPresenter
import com.mineza.lib.db.entities.AssignmentProgressSummary
import com.mineza.lib.db.entities.ClazzAssignment
import com.mineza.lib.db.entities.ClazzAssignmentWithMetrics
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssignmentBindingsTest {

    @Test
    fun listRowShowsScoreHidesMetricsWithoutSummaryAndSendsClickToPresenter() {
        val binding = bindLayout<ClazzAssignmentBinding>(R.layout.item_assignment_list)
        val assignment = ClazzAssignmentWithMetrics().apply {
            caTitle = "Essay"
            // A score of 7 out of 10 is expected to read "(7/10)".
            studentScore = ContentEntryStatementScoreProgress().apply { resultScore = 7; resultMax = 10 }
        }
        var clicked: ClazzAssignmentWithMetrics? = null
        binding.setAssignment(assignment)
        // The presenter is built from a lambda, which records what the row's click passes.
        binding.setPresenter(ClazzAssignmentListPresenter { clicked = it })
        binding.executePendingBindings()

        assertEquals("(7/10)", binding.labelPoints.text.toString())
        // No progress summary is set, so the avatar and the metrics stay GONE.
        assertEquals(View.GONE, binding.imageAvatar.visibility)
        assertEquals(View.GONE, binding.labelMetrics.visibility)
        binding.root.performClick()
        // The click passes the very object that was bound.
        assertSame(assignment, clicked)
    }

    @Test
    fun detailRowShowsTheDescriptionAndTheDueDateBeforeAnyTimeZoneIsSet() {
        val binding = bindLayout<ClazzAssignmentBindingImpl>(R.layout.item_clazz_assignment_detail)
        // The deadline is one day, in milliseconds, after the epoch; no time zone is bound, so the
        // test checks only that some due-date text appears.
        binding.setClazzAssignment(ClazzAssignment().apply { caDescription = "Read chapter 2"; caDeadlineDate = 86_400_000L })
        binding.executePendingBindings()

        assertEquals("Read chapter 2", binding.descriptionView.text.toString())
        assertTrue(binding.dueDateView.text.isNotEmpty())
    }

    @Test
    fun progressSummaryShowsTheThreeCounts() {
        val binding = bindLayout<AssignmentProgressBinding2>(R.layout.item_assignment_progress_summary_detail)
        binding.setProgressSummary(AssignmentProgressSummary().apply {
            // The started count is derived: 10 in total, minus 3 not started, minus 5 completed,
            // gives 2.
            totalStudents = 10; notStartedStudents = 3; completedStudents = 5
        })
        binding.executePendingBindings()

        assertEquals("5", binding.completedCountText.text.toString())
        assertEquals("2", binding.startedCountText.text.toString())
        assertEquals("3", binding.notStartedCountText.text.toString())
    }

    @Test
    fun editFormWritesTypedTitleIntoAssignmentHeaderClickAsksForNewContentAndTitleShowsWholeBesideItsError() {
        val binding = bindLayout<ClazzAssignmentEditBinding>(R.layout.fragment_clazz_assignment_edit)
        val assignment = ClazzAssignment().apply { caTitle = "Old" }
        var newAsked = 0
        binding.setAssignment(assignment)
        // The "Required" text goes in through setGracePeriod.
        binding.setGracePeriod("Required")
        binding.setContentEntryProvider(object : DataProvider<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
            override fun onClickNew() { newAsked++ }
            override fun onClickItem(item: ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer?) = Unit
            override fun onClickIcon(item: ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer?) = Unit
        })
        binding.executePendingBindings()

        assertEquals("Old", binding.titleInput.text.toString())
        binding.titleInput.setText("Fractions quiz")
        // Two-way binding writes the typed title into caTitle of the same object.
        assertEquals("Fractions quiz", assignment.caTitle)
        // Laying out at phone width gives the field a real width, which showsTextWhole needs.
        binding.root.layOutAtPhoneWidth()
        assertTrue(binding.titleInput.showsTextWhole())
        // A click on the first included header calls onClickNew exactly once.
        binding.includedHeader1.root.performClick()
        assertEquals(1, newAsked)
    }

    @Test
    fun studentProgressRowSendsClickWithItsAssignmentToController() {
        val binding = bindLayout<ClazzAssignmentItemBindingImpl>(R.layout.item_clazz_assignment_detail_student_progress_overview_list)
        val assignment = ClazzAssignmentWithMetrics()
        var clicked: ClazzAssignmentWithMetrics? = null
        binding.setItem(assignment)
        // The controller is also built from a lambda that records the clicked item.
        binding.setController(ClazzAssignmentController { clicked = it })
        binding.executePendingBindings()

        binding.root.performClick()
        assertSame(assignment, clicked)
    }
}
