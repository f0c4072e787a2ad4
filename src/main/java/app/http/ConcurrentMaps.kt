/*
 * Copies the pairs into a ConcurrentHashMap that is typed as a read-only Map; a later duplicate
 * key wins.
 */
package app.http

import java.util.concurrent.ConcurrentHashMap

fun <K, V> concurrentMapOf(vararg pairs: Pair<K, V>): Map<K, V> =
    pairs.toMap(ConcurrentHashMap<K, V>(pairs.size))
