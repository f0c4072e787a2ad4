/*
 * Binds the date-range edit layout to a `DateRangeMoment` and checks three things. The relative
 * offset is shown with its sign flipped and written back flipped. A radio button click hands the
 * clicked view to the `DateRangeEventHandler`.
 */
package app.databinding

import android.view.View
import app.R
import com.mineza.lib.db.entities.DateRangeMoment
import com.mineza.lib.db.entities.Moment
import com.mineza.port.android.view.DateRangeEventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateRangeBindingTest {

    @Test
    fun offsetShowsNegatedAndTypedOffsetIsStoredNegatedAndRadioClickGoesToPresenter() {
        val binding = bindLayout<DateRangeEditBinding>(R.layout.fragment_date_range)
        val range = DateRangeMoment().apply {
            fromMoment = Moment().apply { typeFlag = 1; relOffSet = -3 }
            toMoment = Moment()
        }
        var clicked: View? = null
        binding.setDateRange(range)
        binding.setPresenter(DateRangeEventHandler { clicked = it })
        binding.executePendingBindings()

        assertEquals("3", binding.fromOffsetEdit.text.toString())
        // Typing in the field updates the bound moment at once through two-way binding. The typed
        // "5" is stored as -5, mirroring how the stored -3 was shown as "3".
        binding.fromOffsetEdit.setText("5")
        assertEquals(-5, range.fromMoment!!.relOffSet)
        binding.fromType0Radio.performClick()
        assertSame(binding.fromType0Radio, clicked)
    }
}
