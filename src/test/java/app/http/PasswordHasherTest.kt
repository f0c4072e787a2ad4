/*
 * Checks that a stored hash verifies only the exact password, and that two hashes of one password
 * differ.
 */
package app.http

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordHasherTest {

    @Test
    fun verifiesOnlyTheHashedPassword() {
        val stored = hashPassword("secret")
        assertTrue(verifyPassword("secret", stored))
        assertFalse(verifyPassword("Secret", stored))

        val again = hashPassword("secret")
        // The strings differ yet both verify, so verification is not a plain compare of hash
        // strings.
        assertNotEquals(stored, again)
        assertTrue(verifyPassword("secret", again))
    }
}
