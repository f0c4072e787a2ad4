// Stand-in for the database framework's primary-key manager (com.mineza.door, an outside library that no
// registry serves): hands out new primary keys, one sequence per table id.
package com.mineza.door

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class DoorPrimaryKeyManager {

    private val lastIds = ConcurrentHashMap<Int, AtomicLong>()

    /**
     * A new key for the table, never 0 and never handed out before for it: the current time in
     * milliseconds shifted left by 12 bits, or the last key plus one when that is not yet larger, so
     * keys stay unique across restarts of the program.
     */
    fun nextId(tableId: Int): Long = lastIds.getOrPut(tableId) { AtomicLong() }
        .updateAndGet { maxOf(it + 1, System.currentTimeMillis() shl 12) }

    suspend fun nextIdAsync(tableId: Int): Long = nextId(tableId)
}
