/*
 * Checks that screen layouts hold their app bar layouts as included bindings, and that each
 * included binding points at the same views found in the screen's own tree.
 */
package app.databinding

import androidx.databinding.DataBindingUtil
import app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppBarContainersTest {

    @Test
    fun listHolderHoldsTheCollapsingAppBarBinding() {
        val binding = bindLayout<CollapsingToolbarFragmentBinding>(R.layout.activity_listfragment_holder)
        val view = binding.root
        binding.executePendingBindings()

        // getBinding works only on a binding's root view, so the include is found through the
        // parent of its collapsing toolbar; the !! fails the test when there is none.
        val appBar = DataBindingUtil.getBinding<AppBarBinding>(view.findViewById<android.view.View>(R.id.collapsingToolbar)!!.parent as android.view.View)!!
        assertNotNull(appBar.collapsingToolbar)
        // assertSame shows that the include's toolbar field is the very view in the screen.
        assertSame(view.findViewById<android.view.View>(R.id.toolbar), appBar.toolbar)
        assertEquals("Add", binding.addFab.text.toString())
    }

    @Test
    fun readerDrawerShowsSubtitleOverTheAppBarWithProgress() {
        val binding = bindLayout<ContentDrawerBinding>(R.layout.activity_epub_content)
        // Set through the generated setter rather than setVariable.
        binding.setSubtitle("Chapter 1")
        binding.executePendingBindings()

        assertEquals("Chapter 1", binding.labelHint.text.toString())
        // drawerContent must be bound as AppBarBinding2, and its progress bar must be the same
        // view that the screen's tree holds.
        assertTrue(binding.drawerContent is AppBarBinding2)
        assertSame(binding.root.findViewById<android.view.View>(R.id.progressBar), binding.drawerContent.progressBar)
    }

    @Test
    fun tabScreensHoldTheScrollableTabsAppBar() {
        val entryTabs = bindLayout<ContentEntryTabsBinding>(R.layout.fragment_content_entry_detail_viewpager)
        val assignmentTabs = bindLayout<AssignmentTabsBinding>(R.layout.fragment_clazz_assignment_detail)

        // Both tab screens reach the TabLayout with id tabs through their include, appBar in one
        // and tabPager in the other.
        assertSame(entryTabs.root.findViewById<android.view.View>(R.id.tabs), entryTabs.appBar.tabLayout)
        assertSame(assignmentTabs.root.findViewById<android.view.View>(R.id.tabs), assignmentTabs.tabPager.tabLayout)
    }
}
