package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import app.BR
import app.R
import com.mineza.lib.db.entities.ReportFilter
import com.mineza.lib.db.entities.ReportSeries
import com.mineza.lib.db.entities.UidAndLabel
import com.mineza.port.android.view.FilterViewModel
import com.mineza.port.android.view.ReportSeriesEditEventHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The report edit forms: a series and a filter, each with its "create new" header. */
@RunWith(RobolectricTestRunner::class)
class ReportEditFormsTest {
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
    private val component = object : DataBindingComponent {}

    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, null, false)

    @Test
    fun seriesFormWritesTheNameBackAndSendsItsSeriesOnClicks() {
        IncludedLayouts.register()
        val binding = ReportEditorBinding(component, inflate(R.layout.item_report_edit_series))
        val series = ReportSeries().apply { reportSeriesName = "Boys" }
        val calls = mutableListOf<Pair<String, ReportSeries?>>()
        binding.setVariable(BR.report, series)
        binding.setVariable(BR.showDetails, true)
        binding.setVariable(BR.seriesFilter, object : ReportSeriesEditEventHandler {
            override fun onAddSeriesClicked(series: ReportSeries?) { calls += "add" to series }
            override fun onSeriesClicked(series: ReportSeries?) { calls += "series" to series }
        })
        binding.executePendingBindings()
        assertEquals("Boys", binding.filterEdit.text.toString())
        binding.filterEdit.setText("Girls")
        assertEquals("Girls", series.reportSeriesName)
        assertEquals(View.VISIBLE, binding.addButton.visibility)
        binding.header.root.performClick()
        binding.addButton.performClick()
        assertEquals(listOf("series" to series, "add" to series), calls)
    }

    @Test
    fun filterFormShowsItsLabelsWritesTheValueBackAndCreatesNew() {
        IncludedLayouts.register()
        val binding = ReportFilterEditBinding(component, inflate(R.layout.fragment_report_filter_edit))
        val filter = ReportFilter().apply { reportFilterValue = "10" }
        var created = 0
        binding.setVariable(BR.filter, filter)
        binding.setVariable(BR.labelFirst, "Condition")
        binding.setVariable(BR.labelSecond, "Add a value")
        binding.setVariable(BR.viewModel, object : FilterViewModel {
            override fun onClickCreateNew() { created++ }
            override fun onUidLabelClick(uidAndLabel: UidAndLabel?) {}
        })
        binding.executePendingBindings()
        assertEquals("Condition", binding.conditionLayout.hint.toString())
        assertEquals("10", binding.valueText.text.toString())
        binding.valueText.setText("12")
        assertEquals("12", filter.reportFilterValue)
        binding.headerBinding.root.performClick()
        assertEquals(1, created)
    }
}
