/*
 * Checks the report editing forms. The series editor and the filter editor write their texts back
 * into their entities, and each header fires a create or select action. The report form shows a
 * date range as text, and a filter row is also covered. The first two tests use bindLayout, while
 * the report form and its filter row are inflated directly with DataBindingUtil from the themed
 * application context. Every test sets its variables and calls executePendingBindings before it
 * reads or clicks views.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.DataBindingComponent
import app.BR
import app.R
import com.mineza.lib.db.entities.DateRangeMoment
import com.mineza.lib.db.entities.Moment
import com.mineza.lib.db.entities.ReportFilter
import com.mineza.lib.db.entities.ReportSeries
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters
import com.mineza.lib.db.entities.UidAndLabel
import com.mineza.port.android.view.ReportFilterHandler
import com.mineza.port.android.view.FilterViewModel
import com.mineza.port.android.view.ReportSeriesEditEventHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.DateFormat

/** The report edit forms: a series and a filter, each with its "create new" header. */
@RunWith(RobolectricTestRunner::class)
class ReportEditFormsTest {
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
    private val component = object : DataBindingComponent {}

    @Test
    fun seriesFormWritesTheNameBackAndSendsItsSeriesOnClicks() {
        val binding = bindLayout<ReportEditorBinding>(R.layout.item_report_edit_series)
        val series = ReportSeries().apply { reportSeriesName = "Boys" }
        val calls = mutableListOf<Pair<String, ReportSeries?>>()
        binding.setVariable(BR.report, series)
        // showDetails true is what makes the add button visible.
        binding.setVariable(BR.showDetails, true)
        binding.setVariable(BR.seriesFilter, object : ReportSeriesEditEventHandler {
            override fun onAddSeriesClicked(series: ReportSeries?) { calls += "add" to series }
            override fun onSeriesClicked(series: ReportSeries?) { calls += "series" to series }
        })
        binding.executePendingBindings()
        assertEquals("Boys", binding.filterEdit.text.toString())
        // The name field is two-way: setting its text updates reportSeriesName on the same series
        // object.
        binding.filterEdit.setText("Girls")
        assertEquals("Girls", series.reportSeriesName)
        assertEquals(View.VISIBLE, binding.addButton.visibility)
        // The included header's root calls onSeriesClicked and the add button calls
        // onAddSeriesClicked. Both receive the bound series, in that order.
        binding.header.root.performClick()
        binding.addButton.performClick()
        assertEquals(listOf("series" to series, "add" to series), calls)
    }

    @Test
    fun filterFormShowsItsLabelsWritesTheValueBackAndCreatesNew() {
        val binding = bindLayout<ReportFilterEditBinding>(R.layout.fragment_report_filter_edit)
        val filter = ReportFilter().apply { reportFilterValue = "10" }
        var created = 0
        binding.setVariable(BR.filter, filter)
        // labelFirst becomes the hint of the condition layout.
        binding.setVariable(BR.labelFirst, "Condition")
        binding.setVariable(BR.labelSecond, "Add a value")
        binding.setVariable(BR.viewModel, object : FilterViewModel {
            override fun onClickCreateNew() { created++ }
            override fun onUidLabelClick(uidAndLabel: UidAndLabel?) {}
        })
        binding.executePendingBindings()
        assertEquals("Condition", binding.conditionLayout.hint.toString())
        assertEquals("10", binding.valueText.text.toString())
        // The value field writes back into reportFilterValue as a string.
        binding.valueText.setText("12")
        assertEquals("12", filter.reportFilterValue)
        // A click on the included header binding's root reaches onClickCreateNew exactly once.
        binding.headerBinding.root.performClick()
        assertEquals(1, created)
    }

    @Test
    fun reportFormShowsAFixedDateRangeAndFilterRowsSendTheirFilter() {
        val inflater = LayoutInflater.from(context)
        val form = DataBindingUtil.inflate<ReportEditBindingImpl>(inflater, R.layout.fragment_report_edit, null, false)
        // One day in milliseconds. Fixed times of one and three days give a range starting one day
        // after the epoch.
        val day = 86_400_000L
        form.setVariable(BR.entity, ReportWithSeriesWithFilters().apply { reportTitle = "Attendance" })
        form.setVariable(BR.dateRangeMoment, DateRangeMoment().apply {
            fromMoment = Moment().apply { fixedTime = day }
            toMoment = Moment().apply { fixedTime = 3 * day }
        })
        form.executePendingBindings()
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
        // The expected text is both dates joined by " - ", built with the same medium DateFormat,
        // so it does not depend on a fixed locale.
        assertEquals("${format.format(day)} - ${format.format(3 * day)}", form.startAutoComplete.text.toString())

        val row = DataBindingUtil.inflate<ReportFilterItemBinding3>(inflater, R.layout.item_report_edit_filter, null, false)
        val clicks = mutableListOf<String>()
        // Field 2, condition 4 and between values 5 and 9 give the title "2 4 5 - 9". Field and
        // condition come first, then the two values joined by " - ", all separated by spaces.
        row.setVariable(BR.reportFilter, ReportFilter().apply {
            reportFilterField = 2; reportFilterCondition = 4; reportFilterValueBetweenX = "5"; reportFilterValueBetweenY = "9"
        })
        row.setVariable(BR.reportFilterHandler, object : ReportFilterHandler {
            override fun onClickFilter(filter: ReportFilter?) { clicks += "filter" }
            override fun onClickFilterIcon(filter: ReportFilter?) { clicks += "icon" }
        })
        row.executePendingBindings()
        assertEquals("2 4 5 - 9", row.titleView.text.toString())
        // The title click calls onClickFilter and the icon click calls onClickFilterIcon, logged
        // in that order.
        row.titleView.performClick()
        row.iconView.performClick()
        assertEquals(listOf("filter", "icon"), clicks)
    }
}
