/*
 * setOptions fills the list with OptionItems and shows the preselected one. Each row's text comes
 * from itemPresenter if it is set, and from the item's label otherwise. A tap stores the row's
 * optionId in selectedId and fires onSelectedIdChanged.
 */
package com.mineza.port.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.mineza.core.model.OptionItem

/** A drop-down of [OptionItem]s that holds the id of the chosen one. */
class IdOptionAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialAutoCompleteTextView(context, attrs) {

    private var options: List<OptionItem> = emptyList()

    var itemPresenter: SelectionPresenter.ItemPresenter<OptionItem>? = null
        set(value) {
            field = value
            // Rebuilds the rows and the shown text with the new presenter. Before any setOptions
            // call, this builds an empty adapter with selectedId 0.
            setOptions(options, selectedId)
        }

    var selectedId: Int = 0
        private set

    /** Called when the user picks another option. */
    var onSelectedIdChanged: (() -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position, _ ->
            selectedId = options[position].optionId
            onSelectedIdChanged?.invoke()
        }
    }

    private fun textOf(item: OptionItem) = itemPresenter?.getText(item) ?: item.label

    fun setOptions(options: List<OptionItem>?, selectedId: Int) {
        this.options = options ?: emptyList()
        // Setting selectedId here fires no onSelectedIdChanged.
        this.selectedId = selectedId
        setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, this.options.map { textOf(it) }))
        // If the ids are 1 and 2 and selectedId is 0, nothing matches and the text is left empty.
        setText(this.options.firstOrNull { it.optionId == selectedId }?.let { textOf(it) } ?: "", false)
    }
}
