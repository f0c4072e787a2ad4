/*
 * Binds the language edit form and the language list row. The form shows a `Language` and writes
 * typed edits back into it. The row sends clicks to the `LanguageController` until a
 * `LanguageListener` is bound, and to the listener after that.
 */
package app.databinding

import android.view.View
import app.BR
import app.R
import com.mineza.core.controller.LanguageController
import com.mineza.lib.db.entities.Language
import com.mineza.port.android.view.LanguageListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageBindingsTest {

    /**
     * Both tests read and change this single instance; because JUnit builds a new test instance
     * for each test, the edits made in one test do not reach the other.
     */
    private val language = Language().apply {
        name = "English"
        iso_639_1_standard = "en"
        iso_639_2_standard = "eng"
    }

    @Test
    fun editFormShowsTheLanguageAndWritesEditsBackIntoIt() {
        val binding = bindLayout<LanguageBinding>(R.layout.fragment_language_edit)
        binding.bindVariables(BR.language to language, BR.title to "Language name")

        // The bound `title` string becomes the name field's hint, not its text.
        assertEquals("Language name", binding.nameLayout.hint.toString())
        assertEquals("English", binding.nameText.text.toString())
        assertEquals("en", binding.iso1Text.text.toString())
        assertEquals("eng", binding.iso2Text.text.toString())

        // Each field is two-way bound to its own property: name, ISO 639-1 code and ISO 639-2
        // code. So all three must hold the new values without any rebinding.
        binding.nameText.setText("Inglés")
        binding.iso1Text.setText("es")
        binding.iso2Text.setText("spa")
        assertEquals(listOf("Inglés", "es", "spa"),
            listOf(language.name, language.iso_639_1_standard, language.iso_639_2_standard))
    }

    @Test
    fun listRowShowsNameAndCodesAndGoesToTheListenerWhileThereIsOneElseToTheController() {
        val selected = mutableListOf<Language?>()
        val binding = bindLayout<LanguageItemBinding2>(R.layout.item_language_list)
        binding.bindVariables(BR.language to language, BR.languageController to object : LanguageController {
            override fun onLanguageSelected(language: Language?) { selected += language }
        })

        assertEquals("English", binding.languageNameText.text.toString())
        // The two codes are joined with a slash, so "en" and "eng" are shown as "en/eng".
        assertEquals("en/eng", binding.languageDetailText.text.toString())
        binding.root.performClick()
        assertEquals(listOf(language), selected)

        var clicked: Language? = null
        // Binding the listener leaves the controller in place. The next click must still go only
        // to the listener, and `selected` must keep its single entry.
        binding.bindVariables(BR.languageListener to object : LanguageListFragment.LanguageListener {
            override fun onItemClick(view: View?, item: Language?) { clicked = item }
        })
        binding.root.performClick()
        assertSame(language, clicked)
        assertTrue(selected.size == 1)
    }
}
