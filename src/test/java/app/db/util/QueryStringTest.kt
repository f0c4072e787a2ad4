/*
 * Checks that toQueryString form-encodes keys and values, and that an empty map gives an empty
 * string.
 */
package app.db.util

import org.junit.Assert.assertEquals
import org.junit.Test

class QueryStringTest {

    @Test
    fun encodesKeysAndValues() {
        assertEquals("a+b=c%26d&x=%C3%A9", mapOf("a b" to "c&d", "x" to "é").toQueryString())
        assertEquals("", emptyMap<String, String>().toQueryString())
    }
}
