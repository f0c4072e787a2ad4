/*
 * Derives a Base64 PBKDF2-HMAC-SHA1 hash of a password and checks a candidate by rehashing it.
 * Every input besides the password is fixed, so one password always gives the same hash.
 */
package app.http

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.Base64

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * MessageDigest.isEqual does not stop at the first differing byte.
 */
fun verifyPassword(providedPassword: String, encryptedPassword: String): Boolean =
    MessageDigest.isEqual(
        hashPassword(providedPassword).toByteArray(Charsets.UTF_8),
        encryptedPassword.toByteArray(Charsets.UTF_8))

fun hashPassword(originalPassword: String): String {
  val password = originalPassword.toCharArray()
  val salt = "PASSWORD_SALT_PLACEHOLDER".toByteArray()

  val iterations = 10000
  // The length is in bits, so the key is 64 bytes and becomes 88 Base64 characters.
  val keyLength = 512
  val spec = PBEKeySpec(password, salt, iterations, keyLength)

  return try {
    val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
    val hash = factory.generateSecret(spec).encoded
    Base64.getEncoder().encodeToString(hash)
  } catch (e: NoSuchAlgorithmException) {
    throw AssertionError("Error hashing password" + e.message, e)
  } catch (e: InvalidKeySpecException) {
    throw AssertionError("Error hashing password" + e.message, e)
  }
}
