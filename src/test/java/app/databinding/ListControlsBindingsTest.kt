/*
 * Checks two list-control layouts under Robolectric. The first is a chip group built from option
 * items, which tells a selection handler which chip was checked. The second is a sort header row,
 * which shows its option's label and passes row clicks on. Each test inflates through bindLayout
 * and sets the binding's variables. It then calls executePendingBindings before reading views,
 * because data-binding setters only schedule the view update.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import app.R
import app.model.LabeledOption
import app.model.OptionSelectionHandler
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.mineza.core.model.OptionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListControlsBindingsTest {

    @Test
    fun filterChipsShowOptionsAndTellHandlerTheCheckedOne() {
        val binding = bindLayout<ChipGroupBinding>(R.layout.item_filter_chips)
        // Chips follow the list order, so child 1 is the chip for the second option, "Mine".
        val options = listOf(OptionItem(1, "All"), OptionItem(2, "Mine"))
        var picked: OptionItem? = null
        binding.setItems(options)
        binding.setHandler(OptionSelectionHandler { picked = it })
        binding.executePendingBindings()

        val group = binding.root as ChipGroup
        assertEquals("Mine", (group.getChildAt(1) as Chip).text.toString())
        (group.getChildAt(1) as Chip).performClick()
        // assertSame demands the very OptionItem from the list, not an equal copy.
        assertSame(options[1], picked)
    }

    @Test
    fun sortHeaderShowsOptionLabelAndSendsClickToHandler() {
        val binding = bindLayout<ClickableIconBinding>(R.layout.item_sort_header_option)
        val view = binding.root
        var clicked: View? = null
        // The title text comes from the string resource returned by getLabelId, and the assertion
        // below expects it to resolve to "Title".
        binding.setPresenter(object : LabeledOption {
            override fun getLabelId() = R.string.titleHint
            override fun isActive() = true
            override fun getDuration() = 0
            override fun isSelected() = false
        })
        // The click handler is a plain View.OnClickListener, so it receives the clicked view
        // itself.
        binding.setClickHandler(View.OnClickListener { clicked = it })
        binding.executePendingBindings()

        assertEquals("Title", binding.title.text.toString())
        binding.root.performClick()
        // The root is the clickable view, and it is passed as the listener's argument.
        assertSame(binding.root, clicked)
    }
}
