/*
 * Tests three comment layouts. A comment row shows author, text and date, and a new-comment field
 * uses the bound name as its hint and reports edit toggles to the person presenter. A send variant
 * passes the typed text to the profile controller. Variables are set with bindVariables as pairs
 * of variable id and value.
 */
package app.databinding

import app.BR
import app.R
import com.mineza.core.controller.ProfileEditController
import com.mineza.lib.db.entities.CommentsWithPerson
import com.mineza.lib.db.entities.Person
import com.mineza.port.android.view.PersonDetailPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentBindingsTest {

    @Test
    fun commentRowShowsWhoWroteWhatAndWhen() {
        val comment = CommentsWithPerson().apply {
            commentsText = "Well done"
            // The date text is only checked as non-empty, so the test does not depend on locale or
            // time zone formatting.
            commentsDateTimeAdded = 1_703_462_400_000L
            commentsPerson = Person().apply { firstNames = "Ada"; lastName = "Lovelace" }
        }
        val binding = bindLayout<ItemCommetsListBinding>(R.layout.item_commets_list)
        binding.bindVariables(BR.comment to comment)

        // First names and last name are joined with one space.
        assertEquals("Ada Lovelace", binding.personName.text.toString())
        assertEquals("Well done", binding.commentText.text.toString())
        assertTrue(binding.dateText.text.isNotEmpty())
    }

    @Test
    fun newCommentFieldShowsTheNameAsHintAndAClickTogglesEditing() {
        val toggled = mutableListOf<Boolean>()
        val binding = bindLayout<PersonDetailBinding>(R.layout.item_comment_new)
        binding.bindVariables(BR.name to "Add a comment", BR.personUid to 5L, BR.editable to true,
            BR.presenter to object : PersonDetailPresenter {
                override fun onEditToggled(editable: Boolean) { toggled += editable }
            })

        assertEquals("Add a comment", binding.editText.hint.toString())
        binding.editText.performClick()
        // The click reports the bound editable value, true, exactly once.
        assertEquals(listOf(true), toggled)
    }

    @Test
    fun sendButtonHandsTheTypedTextToTheController() {
        val sent = mutableListOf<String?>()
        val binding = bindLayout<PersonEditBinding3>(R.layout.item_comment_new_send)
        binding.bindVariables(BR.name to "Reply", BR.controller to object : ProfileEditController {
            override fun onSendText(text: String?) { sent += text }
        })

        assertEquals("Reply", binding.editText.hint.toString())
        binding.editText.setText("Thanks")
        // The controller gets the text typed into the field, not the hint; here clearButton is the
        // view wired to onSendText.
        binding.executePendingBindings()
        binding.clearButton.performClick()
        assertEquals(listOf("Thanks"), sent)
    }
}
