/*
 * Checks content entry row layouts and how their clicks reach presenters, controllers and
 * providers. The private Clicks presenter records each callback as a label paired with the entry
 * it received, so one list shows both which handler ran and in what order. Rows are bound with
 * typed setters followed by executePendingBindings. The attempt summary test binds a listener
 * mid-test and runs the bindings again to show that the row click moves from the presenter to the
 * listener.
 */
package app.databinding

import android.view.View
import app.R
import app.model.DataProvider
import com.mineza.core.controller.ContentEntryItemPresenter
import com.mineza.core.controller.ContentAttemptSummaryPresenter
import com.mineza.core.controller.RelatedEntryController
import com.mineza.port.android.view.ContentAttemptSummaryListener
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress
import com.mineza.lib.db.entities.ContentWithAttemptSummary
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer as Entry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentEntryBindingsTest {

    /**
     * Records every ContentEntryItemPresenter callback in call order; tests compare seen to the
     * expected sequence, so an extra or missing call fails them.
     */
    private class Clicks : ContentEntryItemPresenter {
        val seen = mutableListOf<Pair<String, Entry?>>()
        override fun onOpen(entry: Entry?) { seen += "open" to entry }
        override fun onDownload(entry: Entry?) { seen += "download" to entry }
        override fun onCancel(entry: Entry?) { seen += "cancel" to entry }
        override fun handleClickEntry(entry: Entry?) { seen += "entry" to entry }
        override fun handleClickDownload(entry: Entry?) { seen += "downloadButton" to entry }
        override fun handleClickActionButton(entry: Entry?) { seen += "action" to entry }
    }

    @Test
    fun listRowShowsInactiveSelectedLeafAndRoutesClicksToPresenter() {
        val binding = bindLayout<ContentEntryListItemBinding>(R.layout.item_content_entry_list)
        // Leaf, inactive and selected together decide the row state asserted below, and uid 9
        // becomes the row tag.
        val entry = Entry().apply { contentEntryUid = 9L; title = "Intro"; leaf = true; ceInactive = true }
        val clicks = Clicks()
        binding.setContentEntry(entry)
        binding.setPresenter(clicks)
        binding.setSelected(true)
        binding.executePendingBindings()

        assertEquals("Intro", binding.titleText.text.toString())
        assertEquals(9L, binding.itemRoot.tag)
        // The inactive entry is drawn at half opacity.
        assertEquals(0.5f, binding.itemRoot.alpha)
        // In this state the action button shows and the download status button is removed.
        assertEquals(View.VISIBLE, binding.actionButton.visibility)
        assertEquals(View.GONE, binding.downloadStatusButton.visibility)
        binding.root.performClick()
        binding.actionButton.performClick()
        // The row click reaches handleClickEntry and the action button reaches
        // handleClickActionButton, with the same entry both times.
        assertEquals(listOf("entry" to entry, "action" to entry), clicks.seen)
    }

    @Test
    fun simpleTitleRowShowsTitleAndTagsUid() {
        val binding = bindLayout<ContentEntryTitleBinding>(R.layout.item_simple_content_entry_list)
        binding.setEntry(ContentEntry().apply { contentEntryUid = 3L; title = "Maths" })
        binding.executePendingBindings()

        assertEquals("Maths", binding.entryTitle.text.toString())
        // The uid is stored as a Long tag on the entry root.
        assertEquals(3L, binding.entryRoot.tag)
    }

    @Test
    fun simpleListRowOpensOnRowAndPlayClicksAndDownloadsOnButtonClick() {
        val binding = bindLayout<ContentEntryListItemBinding2>(R.layout.item_content_entry_simple_list)
        val entry = Entry().apply { title = "Video" }
        val clicks = Clicks()
        binding.setContentEntry(entry)
        binding.setContentController(clicks)
        binding.executePendingBindings()

        assertEquals("Video", binding.titleText.text.toString())
        binding.root.performClick()
        binding.downloadButton.performClick()
        binding.playButton.performClick()
        // The row and the play button both call onOpen; only the download button calls onDownload.
        assertEquals(listOf("open" to entry, "download" to entry, "open" to entry), clicks.seen)
    }

    @Test
    fun translationButtonShowsLanguageAndSendsRelatedEntryUid() {
        val binding = bindLayout<ContentRelatedLanguageBindingImpl>(R.layout.item_entry_translation)
        var related = 0L
        binding.setEntry(ContentEntryRelatedEntryJoinWithLanguage().apply {
            // The click passes this related entry uid, not the entry's own uid.
            cerejRelatedEntryUid = 12L
            language = Language().apply { name = "Français" }
        })
        binding.setRelatedEntryListener(RelatedEntryController { related = it })
        binding.executePendingBindings()

        // The root of this layout is the TextView itself, and it shows the language name.
        assertEquals("Français", (binding.root as android.widget.TextView).text.toString())
        binding.root.performClick()
        assertEquals(12L, related)
    }

    @Test
    fun attemptSummaryRowShowsAttemptsHidesShortDurationAndGoesToTheListListenerWhileThereIsOneElseToThePresenter() {
        val binding = bindLayout<ContentAttemptSummaryBinding>(R.layout.item_content_with_attempt)
        val summary = ContentWithAttemptSummary().apply { contentEntryTitle = "Quiz"; attempts = 3; duration = 30000L
            // A duration of 30000 ms is 30 seconds and is expected to be hidden; progress 80 makes
            // the bar determinate at 80.
            scoreProgress = ContentEntryStatementScoreProgress().apply { progress = 80 } }
        val clicks = mutableListOf<Pair<String, ContentWithAttemptSummary?>>()
        binding.setSummary(summary)
        binding.setPresenter(ContentAttemptSummaryPresenter { clicks += "presenter" to it })
        binding.executePendingBindings()

        assertEquals("Quiz", binding.titleView.text.toString())
        // rootLayout is read as a text view here and holds the attempt count text.
        assertEquals("3 attempts", binding.rootLayout.text.toString())
        assertEquals(View.GONE, binding.durationView.visibility)
        assertEquals(false to 80, binding.progressBar.isIndeterminate to binding.progressBar.progress)
        // No listener is bound yet, so this click goes to the presenter.
        binding.root.performClick()
        binding.setListener(ContentAttemptSummaryListener { _, item -> clicks += "list" to item })
        // Binding the listener needs another executePendingBindings before the next click uses it.
        binding.executePendingBindings()
        binding.root.performClick()
        // Only one list entry follows the presenter entry, so once a listener is bound the
        // presenter is skipped.
        assertEquals(listOf("presenter" to summary, "list" to summary), clicks)
    }

    @Test
    fun basicTitleRowShowsTitleAndSendsThumbnailClickToProvider() {
        val binding = bindLayout<ContentEntryItemBinding6>(R.layout.item_content_entry_basic_title_list)
        val entry = Entry().apply { title = "Atlas" }
        var clicked: Entry? = null
        binding.setEntry(entry)
        // Only onClickItem records anything; new and icon clicks are no-ops, so a wrong route
        // would leave clicked null.
        binding.setEntryProvider(object : DataProvider<Entry> {
            override fun onClickNew() = Unit
            override fun onClickItem(item: Entry?) { clicked = item }
            override fun onClickIcon(item: Entry?) = Unit
        })
        binding.executePendingBindings()

        assertEquals("Atlas", binding.titleText.text.toString())
        // Clicking the thumbnail, not the row, calls onClickItem with the bound entry.
        binding.thumbnail.performClick()
        assertSame(entry, clicked)
    }
}
