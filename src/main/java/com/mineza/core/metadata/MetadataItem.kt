/*
 * A labelled choice whose text form is the label itself, so lists can show it directly.
 */
package com.mineza.core.metadata

/** One storage place that content can be saved to, as the edit screen lists it. */
open class MetadataItem(val label: String) {
    override fun toString(): String = label
}
