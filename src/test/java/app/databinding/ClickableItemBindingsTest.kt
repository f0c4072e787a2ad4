/*
 * Checks two small clickable rows. The create-new item shows its title and passes the clicked view
 * to a plain click listener. The account about row shows its title, and its action view calls the
 * account presenter's onClickAction once per click.
 */
package app.databinding

import android.view.View
import app.BR
import app.R
import com.mineza.core.account.UserSessionWithPersonAndEndpoint
import com.mineza.core.controller.AccountPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClickableItemBindingsTest {

    @Test
    fun createNewItemShowsTitleAndSendsClickToListener() {
        val binding = bindLayout<ClickableItemBinding>(R.layout.item_createnew)
        var clicked: View? = null
        // setVariable returning true confirms that the layout declares both title and
        // clickListener.
        assertTrue(binding.setVariable(BR.title, "Add a class"))
        assertTrue(binding.setVariable(BR.clickListener, View.OnClickListener { clicked = it }))
        binding.executePendingBindings()

        assertEquals("Add a class", binding.label.text.toString())
        binding.root.performClick()
        // The listener receives the root view itself, so the whole row is the click target.
        assertSame(binding.root, clicked)
    }

    @Test
    fun aboutRowShowsTitleAndSendsActionClickToController() {
        val binding = bindLayout<ClickableTextBinding>(R.layout.item_account_about)
        var actions = 0
        binding.setTitle("Version 1")
        binding.setController(object : AccountPresenter {
            // Only onClickAction counts; if the action view called another handler, actions would
            // stay 0.
            override fun onClickAction() { actions++ }
            override fun handleClickSession(session: UserSessionWithPersonAndEndpoint?) = Unit
            override fun handleClickPerson(personUid: Long) = Unit
            override fun handleClickLogout(session: UserSessionWithPersonAndEndpoint?) = Unit
        })
        binding.executePendingBindings()

        assertEquals("Version 1", binding.titleView.text.toString())
        binding.actionView.performClick()
        assertEquals(1, actions)
    }
}
