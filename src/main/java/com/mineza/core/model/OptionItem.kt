/*
 * Pairs a stored Int id with a shown label; toString returns only the label, so any view that
 * renders items as strings shows the label and never the id.
 */
package com.mineza.core.model

/** One choice of a drop-down: the id that is stored and the label that is shown. */
open class OptionItem(val optionId: Int, val label: String) {
    override fun toString(): String = label
}
