/*
 * Checks that a password verifies against its own stored hash and that a change of letter case
 * makes verification fail.
 */
package app.http

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordHasherTest {

    @Test
    fun verifiesOnlyTheHashedPassword() {
        val stored = hashPassword("secret")
        assertTrue(verifyPassword("secret", stored))
        assertFalse(verifyPassword("Secret", stored))
    }
}
