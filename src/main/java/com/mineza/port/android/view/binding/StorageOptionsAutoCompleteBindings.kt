/*
 * Hands the storage options and the chosen index, either of which may be null, straight to the
 * view's setOptions.
 */
package com.mineza.port.android.view.binding

import com.mineza.core.metadata.MetadataItem
import com.mineza.port.android.view.StorageOptionsAutocompleteTextView

/** The storage places to choose from, and the index of the chosen one. */
fun setOptions(view: StorageOptionsAutocompleteTextView, options: List<MetadataItem>?, selectedIndex: Int?) {
    view.setOptions(options, selectedIndex)
}
