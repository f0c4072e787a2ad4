/*
 * Exercises the person edit form end to end. Values from one PersonWithAccount fill the fields,
 * and edits flow back into that same object. Each error string lands on its own text input layout,
 * and the flags integer decides which field groups are visible. The test also shows that the
 * picture edit button passes its click on to the picture view's listener.
 */
package app.databinding

import android.view.View
import app.BR
import app.R
import com.mineza.lib.db.entities.PersonWithAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonEditBindingTest {

    @Test
    fun personFormShowsThePersonWritesEditsBackShowsEachErrorOnItsFieldAndHidesGroupsByFlags() {
        val person = PersonWithAccount().apply {
            firstNames = "Ada"
            lastName = "Lovelace"
            phoneNum = "555"
            username = "ada"
        }
        val binding = bindLayout<PersonEditBinding2>(R.layout.fragment_person_edit)
        // With flags 1 the username group is shown and the birthday group hidden. Errors are bound
        // per field, so a field given no error keeps a null error.
        binding.bindVariables(BR.account to person, BR.flags to 1, BR.fieldsEnabled to true,
            BR.firstNameError to "Required", BR.phoneError to "Too short")

        assertEquals("Ada", binding.firstNamesText.text.toString())
        assertEquals("555", binding.phoneNumText.text.toString())
        assertEquals("ada", binding.usernameText.text.toString())
        assertEquals("Required", binding.firstNamesTextInput.error.toString())
        assertEquals("Too short", binding.phoneNumTextInput.error.toString())
        assertNull(binding.birthdayTextInput.error)
        assertEquals(View.VISIBLE, binding.usernameTextInput.visibility)
        assertEquals(View.GONE, binding.birthdayTextInput.visibility)

        // Two-way binding: typing into the last-name field updates the bound person at once.
        binding.lastNameText.setText("Byron")
        assertEquals("Byron", person.lastName)
        // With flags 0 the username group is hidden too.
        binding.bindVariables(BR.flags to 0)
        assertEquals(View.GONE, binding.usernameTextInput.visibility)

        var picking = false
        // The listener is set on the picture view, not on the button. The button's click reaching
        // it proves the button forwards it.
        binding.personPictureImageView.setOnClickListener { picking = true }
        binding.pictureEditButton.performClick()
        assertTrue(picking)
    }
}
