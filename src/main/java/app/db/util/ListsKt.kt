/*
 * Builds mutable lists from varargs, either copy-on-write for read-heavy concurrent use or linked.
 */
package app.db.util

import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList

fun <T> copyOnWriteListOf(vararg items: T): MutableList<T> {
    return CopyOnWriteArrayList(items)
}

fun <T> linkedListOf(vararg items: T): MutableList<T> {
    return LinkedList(items.toList())
}
