/*
 * Exercises several content layouts through their bindings: an import link field with its action
 * button, an add-options list, a per-person attempt row, a loading status card, a custom picture
 * field and some list screens. Most tests set variables with bindVariables and read the views
 * straight after, then change one variable and check that the views follow. The attempt row test
 * shows that the click route depends on which variables are bound. The picture test calls
 * ViewBindingAdapters directly to read and set the image uri.
 */
package app.databinding

import android.view.View
import app.BR
import app.R
import app.databinding.adapters.ViewBindingAdapters
import com.mineza.core.controller.EditItemPresenter
import com.mineza.core.controller.PersonAttemptsPresenter
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress
import com.mineza.lib.db.entities.CustomFieldValue
import com.mineza.lib.db.entities.PersonWithAttemptsSummary
import com.mineza.port.android.view.ContentEntryDetailAttemptsListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import status.LoadingState

@RunWith(RobolectricTestRunner::class)
class ContentBindingsTest {

    @Test
    fun importLinkFieldIsEnabledByItsFlagAndItsButtonHandsTheTypedLinkToTheController() {
        val sent = mutableListOf<String?>()
        val binding = bindLayout<EditTextBindingImpl>(R.layout.fragment_entry_import_link)
        binding.bindVariables(BR.inputText to "http://localhost/a", BR.enabled to false,
            BR.controller to object : EditItemPresenter {
                override fun onTextChanged(text: String?) { sent += text }
            })

        assertEquals("http://localhost/a", binding.textField.text.toString())
        // With enabled false, neither the text field nor its action button accepts input.
        assertFalse(binding.textField.isEnabled || binding.actionButton.isEnabled)
        binding.bindVariables(BR.enabled to true)
        assertTrue(binding.textField.isEnabled && binding.actionButton.isEnabled)
        // Typing alone does not reach the controller; sent holds only what the action click hands
        // over, which is the current text b and not the initial a.
        binding.textField.setText("http://localhost/b")
        binding.actionButton.performClick()
        assertEquals(listOf("http://localhost/b"), sent)
    }

    @Test
    fun addOptionsShowTheFifthOptionOnlyWhenVisible() {
        val binding = bindLayout<IconRowBinding>(R.layout.fragment_content_entry_add_options)
        // When visible is false, the fifth label is removed from layout rather than only made
        // invisible.
        binding.bindVariables(BR.visible to false)
        assertEquals(View.GONE, binding.labelFifth.visibility)
        binding.bindVariables(BR.visible to true)
        assertEquals(View.VISIBLE, binding.labelFifth.visibility)
    }

    @Test
    fun attemptRowShowsTheSummaryAndGoesToTheListListenerWhileThereIsOneElseToThePresenter() {
        val summary = PersonWithAttemptsSummary().apply {
            firstNames = "Ada"
            lastName = "Lovelace"
            attempts = 2
            // 125000 ms is 125 seconds, shown below as 2m 5s.
            duration = 125_000L
            latestPrivateComment = "Good"
            // A score of 8 out of 10 shows as 80%, and progress 50 shows as 50% complete.
            scoreProgress = ContentEntryStatementScoreProgress().apply { resultScore = 8; resultMax = 10; progress = 50 }
        }
        val presented = mutableListOf<PersonWithAttemptsSummary?>()
        val binding = bindLayout<PersonAttemptsListItemBinding>(R.layout.item_content_entry_detail_attempt)
        binding.bindVariables(BR.person to summary, BR.attemptsPresenter to object : PersonAttemptsPresenter {
            override fun onPersonClick(person: PersonWithAttemptsSummary?) { presented += person }
        })

        assertEquals("Ada Lovelace", binding.personName.text.toString())
        assertEquals("2 attempts", binding.attemptsText.text.toString())
        assertEquals("80%", binding.scoreText.text.toString())
        assertEquals("50% complete", binding.progressText.text.toString())
        assertEquals("2m 5s", binding.durationText.text.toString())
        assertEquals("Good", binding.latestCommentText.text.toString())
        binding.root.performClick()
        // With no list listener bound, the row click goes to the presenter.
        assertEquals(listOf(summary), presented)

        var picked: PersonWithAttemptsSummary? = null
        // Once a list listener is bound it takes the row click instead; presented still has one
        // entry, so the presenter is not called as well.
        binding.bindVariables(BR.listFragment to object : ContentEntryDetailAttemptsListFragment.AttemptClickListener {
            override fun onItemClick(view: View?, item: PersonWithAttemptsSummary?) { picked = item }
        })
        binding.root.performClick()
        assertSame(summary, picked)
        assertEquals(1, presented.size)
    }

    @Test
    fun statusCardShowsTheMessageAndTurnsOnlyWhileLoading() {
        val binding = bindLayout<ProgressCardBinding>(R.layout.item_list_status)
        // While the state is LOADING, the spinner shows beside the message.
        binding.bindVariables(BR.state to LoadingState(LoadingState.LOADING), BR.message to "Fetching")
        assertEquals("Fetching", binding.statusText.text.toString())
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        // Another state, here FAILED, hides the spinner.
        binding.bindVariables(BR.state to LoadingState(LoadingState.FAILED))
        assertEquals(View.GONE, binding.progressBar.visibility)
    }

    @Test
    fun pictureFieldShowsTheValueTakesAPickedPictureAndItsEditButtonOpensThePicker() {
        val value = CustomFieldValue().apply { customFieldValueValue = "file:///a.png" }
        val binding = bindLayout<ItemPresenterFieldRowEditPictureBinding>(R.layout.item_presenter_field_row_edit_picture)
        binding.bindVariables(BR.fieldValue to value)
        // getImageUri reads back the uri that the binding put on the picture view from the field
        // value.
        assertEquals("file:///a.png", ViewBindingAdapters.getImageUri(binding.pictureView))

        // Setting a new uri through the adapter writes it back into the bound value, the reverse
        // half of the picture binding.
        ViewBindingAdapters.setImageUri(binding.pictureView, "file:///b.png", null)
        assertEquals("file:///b.png", value.customFieldValueValue)
        var opened = false
        // This listener replaces any listener set by the binding, so opened becomes true only if
        // the edit button forwards its click to the picture view.
        binding.pictureView.setOnClickListener { opened = true }
        binding.editButton.performClick()
        assertTrue(opened)
    }

    @Test
    fun listScreensBuildOnTheirLayoutsAndTheAssignmentListIsPadded() {
        val overview = bindLayout<RecyclerListItemBinding>(R.layout.fragment_clazz_assignment_detail_overview)
        overview.executePendingBindings()
        val padding = overview.root.resources.getDimensionPixelSize(R.dimen.recycler_padding)
        // The assignment overview list has top padding equal to the recycler_padding dimension.
        assertEquals(padding, overview.recyclerView.paddingTop)
        assertNotNull(bindLayout<PersonListItemBinding>(R.layout.fragment_site_detail).recyclerView)
        assertNotNull(bindLayout<RecyclerItemBinding3>(R.layout.fragment_bitmask_edit).list)
        val progress = bindLayout<ProgressItemBinding>(R.layout.view_download_progress)
        // The label is checked without setting any variable on this binding.
        assertEquals("Downloading", progress.progressLabel.text.toString())
    }
}
