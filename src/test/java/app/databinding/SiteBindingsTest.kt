/*
 * Robolectric tests for the site bindings: the detail row, the edit form with its two switches and
 * enabled flag, and the two site terms rows. Each test sets variables, runs the pending bindings
 * and checks the views. The edit test goes on to type and click, reads the Site object to confirm
 * the changes flowed back, and then binds a fresh site to check that the views follow it. The
 * shared terms object carries only a language name, which is what both terms rows display.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.BR
import app.R
import com.mineza.core.controller.SiteTermsEditPresenter
import com.mineza.core.controller.SiteTermsPresenter
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.SiteTermsWithLanguage
import com.mineza.port.android.view.SiteTermsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Site screens: the site detail and edit form, the site terms row and the site terms edit row. */
@RunWith(RobolectricTestRunner::class)
class SiteBindingsTest {
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
    private val component = object : DataBindingComponent {}

    private val terms = SiteTermsWithLanguage().apply { stLanguage = Language().apply { name = "Kiswahili" } }

    @Test
    fun siteDetailShowsTheNameAndWhichAccessIsEnabled() {
        val binding = bindLayout<SiteDetailBinding>(R.layout.item_site)
        // guestLogin true and registrationAllowed false must map to the enabled and disabled
        // strings on the two access views.
        binding.setVariable(BR.site, Site().apply { siteName = "Riverside"; guestLogin = true; registrationAllowed = false })
        binding.executePendingBindings()
        assertEquals("Riverside", binding.siteNameView.text.toString())
        assertEquals(context.getString(R.string.enabled), binding.guestLoginView.text.toString())
        assertEquals(context.getString(R.string.disabled), binding.registrationView.text.toString())
    }

    @Test
    fun siteEditShowsTheSiteIsOffUntilEnabledAndWritesTypedNameAndSwitchesBack() {
        val binding = bindLayout<FragmentSiteEditBinding>(R.layout.fragment_site_edit)
        val site = Site().apply { siteName = "Hill"; guestLogin = true }
        // The site starts with guestLogin true and registrationAllowed unset, and enabled false
        // disables the controls. So the first switch is checked but disabled, and the second is
        // unchecked.
        binding.bindVariables(BR.site to site, BR.enabled to false)
        val name = binding.siteLayout.editText!!
        assertEquals("Hill", name.text.toString())
        assertTrue(binding.siteSwitch.isChecked)
        assertFalse(binding.siteSwitchSecond.isChecked)
        assertFalse(binding.siteSwitch.isEnabled)
        // Turning enabled on re-enables the name field; only enabled is passed, so the bound site
        // stays the same object.
        binding.bindVariables(BR.enabled to true)
        assertTrue(binding.siteLayout.isEnabled)

        // Typing a name and clicking both switches must change the bound site with no rebinding.
        // guestLogin goes from true to false and registrationAllowed from false to true.
        name.setText("Lakeside")
        binding.siteSwitch.performClick()
        binding.siteSwitchSecond.performClick()
        assertEquals(listOf("Lakeside", false, true), listOf(site.siteName, site.guestLogin, site.registrationAllowed))
        // Binding a different site with an empty name and unset flags replaces what the views
        // show. The name field empties and the first switch unchecks, so the earlier edits are not
        // kept on screen.
        binding.bindVariables(BR.site to Site().apply { siteName = "" })
        assertEquals("", name.text.toString())
        assertFalse(binding.siteSwitch.isChecked)
    }

    @Test
    fun termsRowShowsTheLanguageAndSendsItsTermsOnClick() {
        val binding = bindLayout<SiteTermsItemBinding>(R.layout.item_site_terms)
        // The terms row's root is itself the TextView that shows the language name and takes the
        // click.
        val root = binding.root as TextView
        val clicked = mutableListOf<SiteTermsWithLanguage?>()
        binding.setVariable(BR.siteTerms, terms)
        // The presenter must receive the same terms object that was bound.
        binding.setVariable(BR.controller, SiteTermsPresenter { clicked += it })
        binding.executePendingBindings()
        assertEquals("Kiswahili", root.text.toString())
        root.performClick()
        assertEquals(listOf(terms), clicked)
    }

    @Test
    fun termsEditRowSendsRowClicksToTheViewModelAndIconClicksToThePresenter() {
        val binding = bindLayout<SiteTermsItemBinding2>(R.layout.item_site_terms_edit)
        val root = binding.root
        val clicks = mutableListOf<Pair<String, SiteTermsWithLanguage?>>()
        binding.setVariable(BR.siteTerms, terms)
        // Two handlers sit on one row: the root click goes to the view model and the edit icon's
        // click goes to the edit presenter. Each receives the bound terms, recorded in click
        // order.
        binding.setVariable(BR.viewModel, SiteTermsViewModel { clicks += "row" to it })
        binding.setVariable(BR.editPresenter, SiteTermsEditPresenter { clicks += "icon" to it })
        binding.executePendingBindings()
        assertEquals("Kiswahili", binding.titleText.text.toString())
        root.performClick()
        binding.editIcon.performClick()
        assertEquals(listOf("row" to terms, "icon" to terms), clicks)
    }
}
