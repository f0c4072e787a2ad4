/*
 * Tests custom field layouts in edit and view form. They cover a text field two-way bound to a
 * value, a text row that hides when there is no value, and dropdowns whose shown name comes from
 * matching the value's option uid against the options list. In the edit dropdown, picking an item
 * writes that option's uid back into the value. Each layout is bound with setCustomField first,
 * then its options and value, then executePendingBindings.
 */
package app.databinding

import android.view.View
import app.R
import com.google.android.material.textfield.TextInputLayout
import com.mineza.port.android.view.CustomFieldAutoCompleteTextView
import com.mineza.lib.db.entities.CustomField
import com.mineza.lib.db.entities.CustomFieldValue
import com.mineza.lib.db.entities.CustomFieldValueOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomFieldBindingsTest {

    @Test
    fun editTextShowsValueAndWritesTypedTextBack() {
        val binding = bindLayout<CustomFieldEditBinding>(R.layout.item_presenter_field_row_edit_text)
        val value = CustomFieldValue().apply { customFieldValueValue = "blue" }
        binding.setCustomField(CustomField())
        binding.setFieldValue(value)
        binding.executePendingBindings()

        // The layout root is the TextInputLayout, and the value binds to its inner edit text.
        val editText = (binding.root as TextInputLayout).editText!!
        assertEquals("blue", editText.text.toString())
        editText.setText("red")
        // Typing writes straight back into customFieldValueValue.
        assertEquals("red", value.customFieldValueValue)
    }

    @Test
    fun textRowShowsValueAndHidesWithoutOne() {
        val binding = bindLayout<CustomFieldValueItemBinding3>(R.layout.item_presenter_field_row_view_text)
        binding.setCustomField(CustomField())
        binding.setCustomFieldValue(CustomFieldValue().apply { customFieldValueValue = "42" })
        binding.executePendingBindings()
        assertEquals("42", binding.valueText.text.toString())
        assertEquals(View.VISIBLE, binding.root.visibility)

        // A null value hides the whole row instead of showing empty text.
        binding.setCustomFieldValue(null)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.root.visibility)
    }

    @Test
    fun dropdownRowShowsTheChosenOptionName() {
        val binding = bindLayout<CustomFieldItemBinding2>(R.layout.item_presenter_field_row_view_dropdown)
        binding.setCustomField(CustomField())
        binding.setOptions(listOf(CustomFieldValueOption().apply { customFieldValueOptionUid = 5L; customFieldValueOptionName = "Tall" }))
        // Option uid 5 in the value matches the option named Tall, so that name shows.
        binding.setCustomFieldValue(CustomFieldValue().apply { customFieldValueCustomFieldValueOptionUid = 5L })
        binding.executePendingBindings()

        assertEquals("Tall", binding.customFieldValueText.text.toString())
    }

    @Test
    fun dropdownEditShowsChosenOptionAndWritesPickedOptionBack() {
        val binding = bindLayout<CustomFieldBinding2>(R.layout.item_presenter_field_row_edit_drop_down)
        val value = CustomFieldValue().apply { customFieldValueCustomFieldValueOptionUid = 5L }
        binding.setCustomField(CustomField())
        binding.setOptions(listOf(
            CustomFieldValueOption().apply { customFieldValueOptionUid = 5L; customFieldValueOptionName = "Tall" },
            CustomFieldValueOption().apply { customFieldValueOptionUid = 6L; customFieldValueOptionName = "Short" }))
        binding.setCustomFieldValue(value)
        binding.executePendingBindings()

        // The inner edit text of this layout is a CustomFieldAutoCompleteTextView.
        val field = (binding.root as TextInputLayout).editText as CustomFieldAutoCompleteTextView
        assertEquals("Tall", field.text.toString())
        // Position 1 and id 1 both point at the second option, Short, so its uid 6 is written into
        // the value.
        field.onItemClickListener.onItemClick(null, field, 1, 1L)
        assertEquals(6L, value.customFieldValueCustomFieldValueOptionUid)
    }
}
