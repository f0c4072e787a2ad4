/*
 * Binds the leaving-reason edit form and list row. The form shows the title, writes edits back,
 * and turns the `text` variable into the input layout's error. The row sends clicks to the
 * presenter until a listener is bound, and then to the listener only.
 */
package app.databinding

import android.view.View
import app.BR
import app.R
import com.mineza.core.controller.LeavingReasonPresenter
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.port.android.view.LeavingReasonListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeavingReasonBindingsTest {

    /**
     * Shared by both tests. Each test gets its own instance, so the title typed in the edit test
     * does not reach the list test.
     */
    private val reason = LeavingReason().apply { leavingReasonTitle = "Graduated" }

    @Test
    fun editFormShowsTheTitleWritesEditsBackAndShowsTheError() {
        val binding = bindLayout<LeavingReasonEditBinding>(R.layout.fragment_leaving_reason_edit)
        // `text` is shown as the layout's error message, so "Required" appears under the field
        // rather than in it.
        binding.bindVariables(BR.leavingReason to reason, BR.text to "Required")

        assertEquals("Graduated", binding.textInput.text.toString())
        assertEquals("Required", binding.textInputLayout.error.toString())
        binding.textInput.setText("Moved")
        assertEquals("Moved", reason.leavingReasonTitle)

        // Rebinding `text` to null must remove the error entirely; an empty error string would
        // fail `assertNull`.
        binding.bindVariables(BR.text to null)
        assertNull(binding.textInputLayout.error)
    }

    @Test
    fun listRowShowsTheTitleAndGoesToTheListenerWhileThereIsOneElseToThePresenter() {
        val presented = mutableListOf<LeavingReason?>()
        val binding = bindLayout<LeavingReasonItemBinding>(R.layout.item_leaving_reason_list)
        binding.bindVariables(BR.leavingReason to reason, BR.leavingReasonPresenter to object : LeavingReasonPresenter {
            override fun onClickLeavingReason(leavingReason: LeavingReason?) { presented += leavingReason }
        })

        assertEquals("Graduated", binding.titleView.text.toString())
        binding.root.performClick()
        assertEquals(listOf(reason), presented)

        var clicked: LeavingReason? = null
        // The presenter stays bound. The listener taking the next click, with `presented` still at
        // size 1, shows the listener wins whenever both are set.
        binding.bindVariables(BR.listener to object : LeavingReasonListFragment.LeavingReasonListener {
            override fun onItemClick(view: View?, item: LeavingReason?) { clicked = item }
        })
        binding.root.performClick()
        assertSame(reason, clicked)
        assertEquals(1, presented.size)
    }
}
