package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import app.BR
import app.R
import com.mineza.core.controller.SchoolMemberPresenter
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.SchoolMemberWithPerson
import com.mineza.port.android.view.SchoolMemberListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** School screens: member rows, pending-member rows, school rows, the edit form. */
@RunWith(RobolectricTestRunner::class)
class SchoolBindingsTest {
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
    private val component = object : DataBindingComponent {}

    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, null, false)

    private val member = SchoolMemberWithPerson().apply {
        person = Person().apply { firstNames = "Amina"; lastName = "Odhiambo"; personUid = 42 }
    }

    private class Clicks : SchoolMemberPresenter {
        val calls = mutableListOf<Pair<String, Any?>>()
        override fun handleClickEntry(member: SchoolMemberWithPerson?) { calls += "entry" to member }
        override fun setMemberAccepted(member: SchoolMemberWithPerson?, accepted: Boolean) { calls += "accepted $accepted" to member }
    }

    @Test
    fun memberRowShowsTheNameAndSendsClicksToTheListenerElseThePresenter() {
        val root = inflate(R.layout.item_schoolmember_list_item)
        val binding = SchoolMemberItemBinding2(component, root)
        val presenter = Clicks()
        binding.setVariable(BR.member, member)
        binding.setVariable(BR.presenter, presenter)
        binding.executePendingBindings()
        assertEquals("Amina Odhiambo", binding.roleText.text.toString())
        root.performClick()
        assertEquals(listOf("entry" to member), presenter.calls)

        var clicked: SchoolMemberWithPerson? = null
        binding.setVariable(BR.memberListener, SchoolMemberListFragment.SchoolMemberListener { _, item -> clicked = item })
        binding.executePendingBindings()
        root.performClick()
        assertSame(member, clicked)
        assertEquals(1, presenter.calls.size)
    }
}
