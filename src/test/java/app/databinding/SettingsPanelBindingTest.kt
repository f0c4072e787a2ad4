/*
 * Robolectric test for the settings panel binding, which is built directly from an inflated root
 * and an empty DataBindingComponent. The test binds a presenter whose four handlers each append
 * their own label and sets showHeader. It checks which items are visible, then clicks every item
 * in order and expects each handler to run exactly once.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import app.BR
import app.R
import com.mineza.core.controller.SettingsPanelPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The settings panel: each item shows when asked and its click reaches its own handler. */
@RunWith(RobolectricTestRunner::class)
class SettingsPanelBindingTest {
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }

    @Test
    fun itemsShowOnDemandAndEachClickReachesItsHandler() {
        // Inflating with a null parent and attachToRoot false returns the layout's own root view,
        // which the binding constructor takes.
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_settings, null, false)
        val binding = SettingsPanelBinding(object : DataBindingComponent {}, root)
        val clicks = mutableListOf<String>()
        binding.setVariable(BR.presenter, object : SettingsPanelPresenter {
            override fun handleFirstItemClick() { clicks += "first" }
            override fun handleSecondItemClick() { clicks += "second" }
            override fun handleThirdItemClick() { clicks += "third" }
            override fun handleFourthItemClick() { clicks += "fourth" }
        })
        // showHeader true is the only flag set; with it the second item shows and its title is
        // bound, while the first, third and fourth stay gone.
        binding.setVariable(BR.showHeader, true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.itemSecond.visibility)
        assertEquals("Second item", binding.itemSecondTitle.text.toString())
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(binding.itemFirst, binding.itemThird, binding.itemFourth).map { it.visibility })
        // Hidden items are clicked too, because performClick calls a view's listener whatever its
        // visibility. The log must list each handler once, in item order.
        listOf(binding.itemFirst, binding.itemSecond, binding.itemThird, binding.itemFourth).forEach { it.performClick() }
        assertEquals(listOf("first", "second", "third", "fourth"), clicks)
    }
}
