/*
 * Builds a presized concurrent map from pairs; null keys or values throw.
 */
package app.db.util

import java.util.concurrent.ConcurrentHashMap

fun <K, V> concurrentMapOf(vararg pairs: Pair<K, V>): MutableMap<K, V> {
    return ConcurrentHashMap<K, V>(pairs.size).apply {
        putAll(pairs)
    }
}
