/*
 * Robolectric tests that inflate account and registration layouts, bind variables to them and
 * check what the views show, what they write back and which presenter methods their clicks reach.
 * Clicks are recorded as strings in one list, so assertions check both the calls and their order.
 * JUnit builds a new instance for each test, so that list starts empty in every test.
 */
package app.databinding

import app.BR
import app.R
import com.mineza.core.account.Endpoint
import com.mineza.core.account.UserSessionWithPersonAndEndpoint
import com.mineza.core.controller.AccountPresenter
import com.mineza.core.controller.PersonDetailPresenter
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonWithAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AccountBindingsTest {

    /**
     * Presenter stubs append one entry per call here, in the order the calls arrive.
     */
    private val clicks = mutableListOf<String>()

    @Test
    fun accountRowShowsTheSessionAndItsButtonsGoToThePresenter() {
        val list = bindLayout<RecyclerItemBinding>(R.layout.fragment_account_list)
        assertNotNull(list.recyclerView)

        val person = Person().apply { personUid = 5L; firstNames = "Ada"; lastName = "Lovelace"; username = "ada" }
        val session = UserSessionWithPersonAndEndpoint(person, Endpoint("http://localhost:8087/"))
        val binding = bindLayout<PersonDetailBinding3>(R.layout.item_account_list)
        // Each handler records the session's username or the person uid it receives, so a wrong
        // argument changes the string.
        binding.bindVariables(BR.session to session, BR.presenter to object : AccountPresenter {
            override fun onClickAction() { clicks += "action" }
            override fun handleClickSession(session: UserSessionWithPersonAndEndpoint?) { clicks += "session " + session?.person?.username }
            override fun handleClickPerson(personUid: Long) { clicks += "person $personUid" }
            override fun handleClickLogout(session: UserSessionWithPersonAndEndpoint?) { clicks += "logout " + session?.person?.username }
        })

        assertEquals("Ada Lovelace", binding.nameText.text.toString())
        assertEquals("ada", binding.emailText.text.toString())
        assertEquals("http://localhost:8087/", binding.usernameText.text.toString())
        binding.buttonEdit.performClick()
        binding.switchButton.performClick()
        binding.logoutButton.performClick()
        // Three clicks must give exactly these three calls in this order; none of them may reach
        // onClickAction.
        assertEquals(listOf("session ada", "person 5", "logout ada"), clicks)
    }

    @Test
    fun accountEditFormShowsTheAccountWritesPasswordsBackAndShowsErrors() {
        val account = PersonWithAccount().apply { username = "ada"; currentPassword = "old" }
        val binding = bindLayout<PersonEditBindingImpl>(R.layout.fragment_person_account_edit)
        // The second string is bound as an error message; the form must show it as a layout's
        // error, not as a field's text.
        binding.bindVariables(BR.person to account, BR.username to "Passwords differ")

        assertEquals("ada", binding.firstNameField.text.toString())
        assertEquals("old", binding.usernameField.text.toString())
        assertEquals("Passwords differ", binding.emailLayout.error.toString())
        // Typing into these two fields must write back into the account's new and confirmed
        // password through two-way binding.
        binding.emailField.setText("secret1")
        binding.lastNameField.setText("secret1")
        assertEquals(listOf("secret1", "secret1"), listOf(account.newPassword, account.confirmedPassword))

        // Binding more variables later must update the errors shown and leave each bound value
        // readable from the binding.
        binding.bindVariables(BR.email to "Mail taken", BR.lastNames to "Too short")
        assertEquals("Mail taken", binding.email)
        assertEquals(listOf("Too short", "Mail taken"), listOf(binding.firstNameLayout.error, binding.passwordLayout.error).map { it.toString() })
    }

    @Test
    fun waitForParentScreenHidesThePasswordUntilEnabledAndItsButtonsGoToThePresenter() {
        val binding = bindLayout<PersonDetailBindingImpl>(R.layout.fragment_register_minor_wait_for_parent)
        binding.bindVariables(BR.label to "Ada", BR.subtitle to "secret1", BR.iconText to "Welcome",
            BR.presenter to object : PersonDetailPresenter {
                override fun handleClickPasswordReset() { clicks += "reset" }
                override fun handleClickPasswordToggle() { clicks += "toggle" }
            })

        assertEquals("Find Ada", binding.findUserDetailTitle!!.text.toString())
        assertEquals("Welcome", binding.welcomeMessageText!!.text.toString())
        // Until enabled is true the password stays masked, whatever text is bound to it.
        assertEquals("*****", binding.password!!.text.toString())
        binding.bindVariables(BR.enabled to true)
        assertEquals("secret1", binding.password!!.text.toString())
        binding.passwordToggle!!.performClick()
        binding.passwordResetButton!!.performClick()
        assertEquals(listOf("toggle", "reset"), clicks)
    }

    @Test
    fun ageRedirectPickerShowsTheSelectedTimeAndKeepsThePickedDay() {
        val binding = bindLayout<FragmentRegisterAgeRedirectBinding>(R.layout.fragment_register_age_redirect)
        // clear() zeroes every field first, so the time is midnight of that day and the picker can
        // be compared by date alone.
        val born = Calendar.getInstance().apply { clear(); set(2012, Calendar.MAY, 3) }
        binding.bindVariables(BR.selectedTime to born.timeInMillis)
        val picker = binding.datePicker
        // Calendar months count from zero (MAY is 4), so the picker's month is compared to the
        // constant.
        assertEquals(listOf(2012, Calendar.MAY, 3), listOf(picker.year, picker.month, picker.dayOfMonth))

        picker.updateDate(2011, Calendar.JUNE, 20)
        // The picker's change reaches selectedTime only once pending bindings run.
        binding.executePendingBindings()
        // The expected value reuses the cleared calendar, so it is midnight of the new day as
        // well.
        born.set(2011, Calendar.JUNE, 20)
        assertEquals(born.timeInMillis, binding.selectedTime)
        binding.bindVariables(BR.selectedTime to null)
        // A null time reads back as zero, and the picker keeps the last date instead of being
        // reset.
        assertEquals(0L, binding.selectedTime)
        assertEquals(2011, picker.year)
    }
}
