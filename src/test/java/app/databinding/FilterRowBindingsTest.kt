/*
 * Binds the rows a report filter picks from and checks what each row shows. A labelled-uid row
 * shows its label and reports its item through `FilterViewModel` when its icon is clicked. A verb
 * row shows the verb's display text together with its URL id.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import app.BR
import app.R
import com.mineza.lib.db.entities.UidAndLabel
import com.mineza.lib.db.entities.VerbDisplay
import com.mineza.port.android.view.FilterViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rows that a report filter picks from: labelled uids and verbs. */
@RunWith(RobolectricTestRunner::class)
class FilterRowBindingsTest {
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
    private val component = object : DataBindingComponent {}

    @Test
    fun uidLabelRowShowsTheLabelAndItsIconPicksIt() {
        val binding = bindLayout<UidLabelItemBinding2>(R.layout.item_uidlabel_filter_list)
        val item = UidAndLabel().apply { uid = 7; labelName = "Grade 4" }
        // Collects every item passed to `onUidLabelClick`, so the assertion below can catch a
        // double call as well as a wrong item.
        val picked = mutableListOf<UidAndLabel?>()
        binding.setVariable(BR.uidAndLabel, item)
        binding.setVariable(BR.listener, object : FilterViewModel {
            override fun onClickCreateNew() {}
            override fun onUidLabelClick(uidAndLabel: UidAndLabel?) { picked += uidAndLabel }
        })
        // The variables are set with `setVariable`, which only schedules the update, so bindings
        // are flushed here before the label is read.
        binding.executePendingBindings()
        assertEquals("Grade 4", binding.labelText.text.toString())
        // The click is made on the action icon, not on the row root, so the icon carries the pick
        // handler.
        binding.actionIcon.performClick()
        assertEquals(listOf(item), picked)
    }

    @Test
    fun verbRowShowsTheVerbAndItsUrlId() {
        val binding = bindLayout<VerbDisplayItemBinding2>(R.layout.item_verb_entity_list)
        binding.setVariable(BR.verbDisplay, VerbDisplay().apply { display = "answered"; urlId = "http://adlnet.gov/expapi/verbs/answered" })
        binding.executePendingBindings()
        assertEquals("answered", binding.labelVerb.text.toString())
        // The URL id is shown wrapped in parentheses: a `urlId` of "x" would appear as "(x)". The
        // display text goes in a separate view.
        assertEquals("(http://adlnet.gov/expapi/verbs/answered)", binding.labelCount.text.toString())
    }
}
