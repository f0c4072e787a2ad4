/*
 * Binds three small layouts and checks how each reacts to its variables. The plain list's bottom
 * padding depends on the view mode. A click on the invite row reaches its `ClickItemPresenter`.
 * The sort option row colours its title by selection and hands the option to the
 * `ToggleOptionController` when clicked. The themed application context is used to read the
 * expected dimensions and colours.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.R
import app.model.LabeledOption
import com.mineza.core.controller.ClickItemPresenter
import com.mineza.core.controller.ToggleOptionController
import com.mineza.core.view.ViewMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The plain list screen, the invite row and the sort option row. */
@RunWith(RobolectricTestRunner::class)
class ListAndOptionBindingsTest {
    /**
     * The theme is set on the application so the colours and dimensions read below resolve as they
     * do inside the bound views.
     */
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
    private val component = object : DataBindingComponent {}

    @Test
    fun listLeavesRoomForTheButtonOnlyInButtonMode() {
        val binding = bindLayout<RecyclerViewBinding>(R.layout.fragment_list)
        val root = binding.root as RecyclerView
        binding.setVariable(BR.viewMode, ViewMode.FAB)
        binding.executePendingBindings()
        // `getDimension` returns a float in pixels; `toInt` truncates it to match the integer
        // padding. FAB mode must leave `fabMargin` at the bottom so the last item can scroll clear
        // of the button.
        assertEquals(context.resources.getDimension(R.dimen.fabMargin).toInt(), root.paddingBottom)
        binding.setVariable(BR.viewMode, ViewMode.LIST)
        binding.executePendingBindings()
        // Switching to LIST and flushing again must replace the padding with `listMargin`, so the
        // padding follows the current mode rather than being set only once.
        assertEquals(context.resources.getDimension(R.dimen.listMargin).toInt(), root.paddingBottom)
    }

    @Test
    fun inviteRowClickReachesThePresenter() {
        val binding = bindLayout<SimpleClickItemBinding>(R.layout.item_invite_with_link)
        val root = binding.root
        var clicks = 0
        binding.setVariable(BR.itemPresenter, ClickItemPresenter { clicks++ })
        binding.executePendingBindings()
        root.performClick()
        assertEquals(1, clicks)
    }

    /**
     * A minimal `LabeledOption` whose only varying answer is `isSelected`, fixed when it is
     * constructed. The label, active flag and duration are constants so they cannot change the
     * outcome.
     */
    private class Option(private val selected: Boolean) : LabeledOption {
        override fun getLabelId() = R.string.selectedLabel
        override fun isActive() = true
        override fun getDuration() = 0
        override fun isSelected() = selected
    }

    @Test
    fun sortOptionShowsWhetherItIsTheChosenOneAndPicksItOnClick() {
        val binding = bindLayout<ToggleItemBinding>(R.layout.item_sort_option)
        val root = binding.root
        val option = Option(selected = true)
        val picked = mutableListOf<LabeledOption?>()
        binding.setVariable(BR.item, option)
        // The same object is bound as both the item and the selected item, so it is the chosen one
        // however the layout decides that.
        binding.setVariable(BR.selectedItem, option)
        binding.setVariable(BR.optionController, ToggleOptionController { picked += it })
        binding.executePendingBindings()
        // The text colour is compared as a resolved colour integer, so the layout must apply the
        // `selectedColor` resource itself, not a theme colour that merely looks the same.
        assertEquals(ContextCompat.getColor(context, R.color.selectedColor), binding.titleView.currentTextColor)
        root.performClick()
        assertEquals(listOf<LabeledOption?>(option), picked)

        // The new item is neither selected nor the bound `selectedItem`, which still refers to the
        // first option. The title must therefore switch to `unselectedColor` after the flush.
        binding.setVariable(BR.item, Option(selected = false))
        binding.executePendingBindings()
        assertEquals(ContextCompat.getColor(context, R.color.unselectedColor), binding.titleView.currentTextColor)
    }
}
