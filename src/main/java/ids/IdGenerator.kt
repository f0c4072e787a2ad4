/*
 * Each id is the text of a random (version 4) UUID.
 */
package ids

import java.util.UUID

/**
 * A new id on every call, never the same twice.
 */
object IdGenerator {
    fun generate(): String = UUID.randomUUID().toString()
}
