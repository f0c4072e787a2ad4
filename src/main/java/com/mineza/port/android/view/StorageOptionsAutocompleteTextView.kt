/*
 * setOptions shows MetadataItems and the preselected one. A tap stores the tapped row's position
 * in selectedIndex, and no callback is fired.
 */
package com.mineza.port.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.mineza.core.metadata.MetadataItem

/** A drop-down of the storage places that content can be saved to. */
class StorageOptionsAutocompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialAutoCompleteTextView(context, attrs) {

    var selectedIndex: Int = 0
        private set

    init {
        setOnItemClickListener { _, _, position, _ -> selectedIndex = position }
    }

    fun setOptions(options: List<MetadataItem>?, selectedIndex: Int?) {
        val items = options ?: emptyList()
        // A null index falls back to 0, the first row.
        this.selectedIndex = selectedIndex ?: 0
        setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, items))
        // With two items and index 3, the text is left empty but selectedIndex stays 3.
        setText(items.getOrNull(this.selectedIndex)?.label ?: "", false)
    }
}
