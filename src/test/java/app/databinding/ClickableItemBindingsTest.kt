package app.databinding

import android.view.View
import app.BR
import app.R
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
        val binding = ClickableItemBinding(null, inflateLayout(R.layout.item_createnew))
        var clicked: View? = null
        assertTrue(binding.setVariable(BR.title, "Add a class"))
        assertTrue(binding.setVariable(BR.clickListener, View.OnClickListener { clicked = it }))
        binding.executePendingBindings()

        assertEquals("Add a class", binding.label.text.toString())
        binding.root.performClick()
        assertSame(binding.root, clicked)
    }
}
