/*
 * Data-binding functions for IdOptionAutoCompleteTextView. A two-way binding reads the chosen id
 * through getSelectedId and learns of changes through setSelectionListener, while the presenter,
 * the options and the chosen id pass straight to the view.
 */
package com.mineza.port.android.view.binding

import androidx.databinding.InverseBindingListener
import com.mineza.core.model.OptionItem
import com.mineza.port.android.view.IdOptionAutoCompleteTextView
import com.mineza.port.android.view.SelectionPresenter

/** The id of the option that the drop-down holds. */
fun getSelectedId(view: IdOptionAutoCompleteTextView): Int = view.selectedId

/** The listener is told when the user picks another option. */
fun setSelectionListener(view: IdOptionAutoCompleteTextView, listener: InverseBindingListener?) {
    // Wraps the listener in a lambda that calls onChange; a null listener clears the callback.
    view.onSelectedIdChanged = listener?.let { { it.onChange() } }
}

/** The presenter that gives the text of each option. */
fun setItemPresenter(view: IdOptionAutoCompleteTextView, presenter: SelectionPresenter.ItemPresenter<OptionItem>?) {
    view.itemPresenter = presenter
}

/** The options, and the id of the chosen one. */
fun setSelectedId(view: IdOptionAutoCompleteTextView, options: List<OptionItem>?, selectedId: Int) {
    view.setOptions(options, selectedId)
}
