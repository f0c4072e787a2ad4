/*
 * Only a namespace for ItemPresenter. Because ItemPresenter is a fun interface, a Kotlin lambda
 * can serve as one.
 */
package com.mineza.port.android.view

/** Holds the presenter of the rows of a choice list. */
interface SelectionPresenter {

    /** Gives the text that a row of a choice list shows for an item. */
    fun interface ItemPresenter<T> {
        fun getText(item: T): String
    }
}
