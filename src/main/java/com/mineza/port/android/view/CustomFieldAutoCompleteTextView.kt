/*
 * setOptions loads the options, builds an adapter of their names and shows the preselected name. A
 * tap then stores that row's option uid in selectedUid and fires onSelectedUidChanged.
 */
package com.mineza.port.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.mineza.lib.db.entities.CustomFieldValueOption

/** A drop-down of the options of a custom field that holds the uid of the chosen one. */
class CustomFieldAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialAutoCompleteTextView(context, attrs) {

    private var options: List<CustomFieldValueOption> = emptyList()

    var selectedUid: Long = 0L
        private set

    /** Called when the user picks another option. */
    var onSelectedUidChanged: (() -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position, _ ->
            selectedUid = options[position].customFieldValueOptionUid
            onSelectedUidChanged?.invoke()
        }
    }

    fun setOptions(options: List<CustomFieldValueOption>?, selectedUid: Long) {
        this.options = options ?: emptyList()
        // Setting selectedUid here never fires onSelectedUidChanged; only a tap does.
        this.selectedUid = selectedUid
        // Null names become empty rows, so labels keeps one entry per option.
        val labels = this.options.map { it.customFieldValueOptionName ?: "" }
        setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, labels))
        // Say the options have uids 5 and 7 and selectedUid is 0: no name matches, so the text is
        // left empty. Passing false means the text change does not filter the list.
        setText(this.options.firstOrNull { it.customFieldValueOptionUid == selectedUid }
            ?.customFieldValueOptionName ?: "", false)
    }
}
