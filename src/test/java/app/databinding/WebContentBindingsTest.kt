/*
 * Robolectric tests that web-view layouts bind to the right views. The package content test sets a
 * url, runs the bindings, and reads the last url that Robolectric's shadow of the web view was
 * asked to load. The other test inflates four layouts whose root is a WebView and checks that each
 * binding exposes that same root object.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingComponent
import app.BR
import app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Web content screens: each binding gets its layout's web view, and the package screen loads its url. */
@RunWith(RobolectricTestRunner::class)
class WebContentBindingsTest {
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
    private val component = object : DataBindingComponent {}

    /**
     * Inflates with no parent, so the returned view is the layout's root itself, ready to cast and
     * hand to a binding constructor.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, null, false)

    @Test
    fun packageContentLoadsTheUrlIntoItsWebView() {
        val binding = bindLayout<WebContentBinding>(R.layout.fragment_xapi_package_content)
        val root = binding.root
        binding.setVariable(BR.url, "http://127.0.0.1:8087/xapi/index.html")
        binding.executePendingBindings()
        // Robolectric's shadow records the last url passed to the web view's load call, so the
        // check needs no page to be fetched.
        assertEquals("http://127.0.0.1:8087/xapi/index.html", shadowOf(binding.webView).lastLoadedUrl)
        // The progress bar field must be the exact view carrying the progressBar id.
        assertSame(root.findViewById(R.id.progressBar), binding.progressBar)
    }

    @Test
    fun webViewLayoutsGiveTheirRootWebView() {
        // Each layout is a lone WebView, and the binding's web view field must be that root,
        // checked by identity.
        val har = inflate(R.layout.fragment_har_content) as WebView
        assertSame(har, WebViewBinding2(component, har).contentWebView)
        val epub = inflate(R.layout.item_epubcontent_view) as WebView
        assertSame(epub, WebViewBinding4(component, epub).webView)
        val chunk = inflate(R.layout.fragment_web_chunk) as WebView
        assertSame(chunk, WebViewBinding6(component, chunk).webView)
        val terms = inflate(R.layout.fragment_site_terms_detail) as WebView
        assertSame(terms, SiteTermsBindingImpl(component, terms).termsWebView)
    }
}
