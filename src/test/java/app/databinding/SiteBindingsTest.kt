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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Site screens: the site detail, the site terms row and the site terms edit row. */
@RunWith(RobolectricTestRunner::class)
class SiteBindingsTest {
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
    private val component = object : DataBindingComponent {}

    private val terms = SiteTermsWithLanguage().apply { stLanguage = Language().apply { name = "Kiswahili" } }

    @Test
    fun siteDetailShowsTheNameAndWhichAccessIsEnabled() {
        val binding = bindLayout<SiteDetailBinding>(R.layout.item_site)
        binding.setVariable(BR.site, Site().apply { siteName = "Riverside"; guestLogin = true; registrationAllowed = false })
        binding.executePendingBindings()
        assertEquals("Riverside", binding.siteNameView.text.toString())
        assertEquals(context.getString(R.string.enabled), binding.guestLoginView.text.toString())
        assertEquals(context.getString(R.string.disabled), binding.registrationView.text.toString())
    }

    @Test
    fun termsRowShowsTheLanguageAndSendsItsTermsOnClick() {
        val binding = bindLayout<SiteTermsItemBinding>(R.layout.item_site_terms)
        val root = binding.root as TextView
        val clicked = mutableListOf<SiteTermsWithLanguage?>()
        binding.setVariable(BR.siteTerms, terms)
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
        binding.setVariable(BR.viewModel, SiteTermsViewModel { clicks += "row" to it })
        binding.setVariable(BR.editPresenter, SiteTermsEditPresenter { clicks += "icon" to it })
        binding.executePendingBindings()
        assertEquals("Kiswahili", binding.titleText.text.toString())
        root.performClick()
        binding.editIcon.performClick()
        assertEquals(listOf("row" to terms, "icon" to terms), clicks)
    }
}
