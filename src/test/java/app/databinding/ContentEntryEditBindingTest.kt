/*
 * Checks the content entry edit form. The title and publisher fields show the bound entry's
 * values, and editable false disables the title field. Typing into either field writes back into
 * the same entry object through two-way binding.
 */
package app.databinding

import app.BR
import app.R
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentEntryEditBindingTest {

    @Test
    fun formShowsEntryAndWritesTypedTitleAndPublisherBack() {
        val binding = bindLayout<ContentEntryEditBinding2>(R.layout.fragment_content_entry_edit2)
        val entry = ContentEntryWithLanguage().apply { title = "Old"; publisher = "Press" }
        assertTrue(binding.setVariable(BR.entryWithLanguage, entry))
        assertTrue(binding.setVariable(BR.editable, false))
        binding.executePendingBindings()

        assertEquals("Old", binding.titleInputEditText.text.toString())
        assertEquals("Press", binding.publisherEditText.text.toString())
        // editable false turns the title field off.
        assertFalse(binding.titleInputEditText.isEnabled)
        // setText still works on a disabled field, and the write-back into entry happens without
        // executePendingBindings.
        binding.titleInputEditText.setText("Fractions")
        binding.publisherEditText.setText("School")
        assertEquals("Fractions", entry.title)
        assertEquals("School", entry.publisher)
    }
}
