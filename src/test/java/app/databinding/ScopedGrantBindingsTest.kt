/*
 * Robolectric tests for the scoped grant row and list bindings. A recording DataProvider stands in
 * for the list handler. Each test binds its variables, runs the pending bindings, and compares the
 * handler's call log with the expected clicks in order.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import app.BR
import app.R
import app.model.DataProvider
import com.mineza.lib.db.entities.ScopedGrant
import com.mineza.lib.db.entities.ScopedGrantAndName
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import permission.PermissionItem

/** Scoped grant screens: the grant row and the list with its add button. */
@RunWith(RobolectricTestRunner::class)
class ScopedGrantBindingsTest {
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
    private val component = object : DataBindingComponent {}

    /**
     * Records each call as a label with the grant passed in; onClickNew takes no grant and records
     * null.
     */
    private class Handler : DataProvider<ScopedGrantAndName> {
        val calls = mutableListOf<Pair<String, ScopedGrantAndName?>>()
        override fun onClickNew() { calls += "new" to null }
        override fun onClickItem(item: ScopedGrantAndName?) { calls += "item" to item }
        override fun onClickIcon(item: ScopedGrantAndName?) { calls += "icon" to item }
    }

    @Test
    fun grantRowShowsNameAndGrantedPermissionsAndSendsClicks() {
        val binding = bindLayout<ScopedGrantItemBinding2>(R.layout.item_scoped_grant_edit)
        val root = binding.root
        // Bit 0b01 is the only permission set on this grant.
        val grant = ScopedGrantAndName().apply { name = "Teachers"; scopedGrant = ScopedGrant().apply { sgPermissions = 0b01 } }
        val handler = Handler()
        binding.setVariable(BR.scopedGrant, grant)
        // Of the two permission items, only the one whose flag 0b01 is set in sgPermissions should
        // be named. The scope label therefore shows the addLabel text and leaves out the item with
        // flag 0b10.
        binding.setVariable(BR.permissionItems, listOf(PermissionItem(0b01, R.string.addLabel), PermissionItem(0b10, R.string.disabled)))
        binding.setVariable(BR.listHandler, handler)
        binding.executePendingBindings()
        assertEquals("Teachers", binding.labelName.text.toString())
        assertEquals(context.getString(R.string.addLabel), binding.labelScope.text.toString())
        // The row click and the icon click go to separate handler methods, and each passes the
        // same grant.
        root.performClick()
        binding.imageIcon.performClick()
        assertEquals(listOf("item" to grant, "icon" to grant), handler.calls)
    }

    @Test
    fun listButtonAsksForANewGrant() {
        val binding = bindLayout<ScopedGrantItemBinding3>(R.layout.item_scoped_grant_one_to_many_list)
        val root = binding.root
        val handler = Handler()
        // Here the handler is bound as the scopedGrants variable, and a click on the root's first
        // child must call onClickNew.
        binding.setVariable(BR.scopedGrants, handler)
        binding.executePendingBindings()
        (root as android.view.ViewGroup).getChildAt(0).performClick()
        assertEquals(listOf("new" to null), handler.calls)
        // The recycler field must be the view carrying the scoped_grant_list id.
        assertEquals(root.findViewById<View>(R.id.scoped_grant_list), binding.scopedGrantRecycler)
    }
}
