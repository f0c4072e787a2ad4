/*
 * Wraps the items in a copy-on-write list, so iterators see snapshots.
 */
package app.http

import java.util.concurrent.CopyOnWriteArrayList

fun <T> threadSafeListOf(vararg items: T): MutableList<T> = CopyOnWriteArrayList<T>(items)
