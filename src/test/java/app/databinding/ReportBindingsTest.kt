/*
 * Tests report layouts by calling setVariable and then forcing executePendingBindings before each
 * check. The chart header wraps the report in a ReportItem and maps three views to add, edit and
 * delete on a ReportListener; the loaded flag controls one view's visibility. Report and template
 * rows show report text and send row clicks to a presenter until a list listener is bound, after
 * which only the listener gets them. The two rows call different presenter methods. Filter rows
 * read a person's name and a display string from one ReportFilterWithDisplayDetails.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import app.BR
import app.R
import com.mineza.core.controller.ReportPresenter
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.Report
import com.mineza.lib.db.entities.ReportFilterWithDisplayDetails
import com.mineza.port.android.view.ReportListFragment
import com.mineza.port.android.view.ReportListener
import com.mineza.port.android.view.ReportTemplateListFragment
import model.ReportItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Report screens: the chart header, report and template rows, filter rows, the series list. */
@RunWith(RobolectricTestRunner::class)
class ReportBindingsTest {
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
    private val component = object : DataBindingComponent {}

    /**
     * Shared report; its title and description are asserted on the rows, and the same instance
     * must come back in callbacks.
     */
    private val report = Report().apply { reportTitle = "Attendance"; reportDescription = "By class, this term" }

    @Test
    fun chartHeaderShowsItsActionsAndSendsThemTheReport() {
        val binding = bindLayout<ReportDetailBinding>(R.layout.item_report_chart_header)
        val calls = mutableListOf<Pair<String, Report?>>()
        // The header takes a ReportItem wrapper, yet the edit and delete callbacks below receive
        // the wrapped Report itself.
        binding.setVariable(BR.report, ReportItem(report))
        binding.setVariable(BR.reportListener, object : ReportListener {
            override fun onAddClick() { calls += "add" to null }
            override fun onEditClick(report: Report?) { calls += "edit" to report }
            override fun onDeleteClick(report: Report?) { calls += "delete" to report }
        })
        binding.setVariable(BR.isLoaded, true)
        binding.executePendingBindings()
        // chartTitle shows the add label. statLabel shows the edit label formatted with the
        // report-title string resource.
        assertEquals(context.getString(R.string.addLabel), binding.chartTitle.text.toString())
        assertEquals(context.getString(R.string.editReportLabel, context.getString(R.string.reportTitle)), binding.statLabel.text.toString())
        assertEquals(View.VISIBLE, binding.statLabel.visibility)
        assertEquals(View.VISIBLE, binding.statValue.visibility)
        // The three clicks must log, in order, add with no report, then edit and delete with the
        // bound report.
        binding.chartTitle.performClick()
        binding.statLabel.performClick()
        binding.statValue.performClick()
        assertEquals(listOf("add" to null, "edit" to report, "delete" to report), calls)

        // Clearing isLoaded hides statValue, the view that triggers delete.
        binding.setVariable(BR.isLoaded, false)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.statValue.visibility)
    }

    @Test
    fun reportRowsShowTheReport() {
        val row = bindLayout<ReportItemBinding>(R.layout.item_report_list)
        val rowRoot = row.root
        val rowClicks = mutableListOf<Pair<String, Report?>>()
        row.setVariable(BR.report, report)
        row.setVariable(BR.presenter, object : ReportPresenter {
            override fun onReportClick(report: Report?) { rowClicks += "report" to report }
            override fun handleClickEntry(report: Report?) { rowClicks += "entry" to report }
        })
        row.executePendingBindings()
        assertEquals("Attendance", row.titleView.text.toString())
        // Without a list listener, the row click calls onReportClick.
        rowRoot.performClick()
        // The lambda's second parameter is the bound item. From this binding on, the click goes to
        // the listener instead of the presenter.
        row.setVariable(BR.listListener, ReportListFragment.ReportItemClickListener { _, item -> rowClicks += "list" to item })
        row.executePendingBindings()
        rowRoot.performClick()
        assertEquals(listOf("report" to report, "list" to report), rowClicks)

        val template = bindLayout<ReportItemBinding2>(R.layout.item_report_template_list)
        val root = template.root
        val clicks = mutableListOf<Pair<String, Report?>>()
        template.setVariable(BR.report, report)
        template.setVariable(BR.presenter, object : ReportPresenter {
            override fun onReportClick(report: Report?) { clicks += "report" to report }
            override fun handleClickEntry(report: Report?) { clicks += "entry" to report }
        })
        template.executePendingBindings()
        assertEquals("Attendance", template.titleText.text.toString())
        assertEquals("By class, this term", template.descriptionText.text.toString())
        // The template row calls handleClickEntry, not onReportClick, while no listener is set.
        root.performClick()
        // The template row takes its override through the listFragment variable rather than
        // listListener.
        template.setVariable(BR.listFragment, ReportTemplateListFragment.ReportItemListener { _, item -> clicks += "list" to item })
        template.executePendingBindings()
        root.performClick()
        assertEquals(listOf("entry" to report, "list" to report), clicks)
    }

    @Test
    fun filterRowsShowTheFilterSetThroughTheirVariable() {
        val filter = ReportFilterWithDisplayDetails().apply {
            person = Person().apply { firstNames = "Neema"; lastName = "Mushi" }
            xlangMapDisplay = "completed"
        }
        val person = bindLayout<ReportFilterBindingImpl>(R.layout.item_person_report_edit)
        person.setVariable(BR.filter, filter)
        person.executePendingBindings()
        // First and last names of the filter's nested person are joined by a space.
        assertEquals("Neema Mushi", person.nameView.text.toString())

        val verb = bindLayout<ReportFilterItemBinding2>(R.layout.item_verb_report_edit)
        verb.setVariable(BR.reportFilter, filter)
        verb.executePendingBindings()
        // The verb row shows the filter's xlangMapDisplay string as given.
        assertEquals("completed", verb.filterText.text.toString())
    }
}
