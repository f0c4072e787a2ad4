/*
 * Stores passwords as a salt and a PBKDF2-HMAC-SHA1 hash joined by ':', and checks a candidate by
 * rehashing it with the stored salt and comparing the whole strings with MessageDigest.isEqual.
 */
package app.http

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.util.Base64

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * With no ':' in the stored value, the whole value becomes the salt, so the rehashed result never
 * matches.
 */
fun verifyPassword(providedPassword: String, encryptedPassword: String): Boolean =
    MessageDigest.isEqual(
        hashPassword(providedPassword, encryptedPassword.substringBefore(':')).toByteArray(Charsets.UTF_8),
        encryptedPassword.toByteArray(Charsets.UTF_8))

/** The salt (random unless given) and the hash, joined by ':'. */
fun hashPassword(originalPassword: String,
    saltText: String = Base64.getEncoder().encodeToString(ByteArray(16).also { SecureRandom().nextBytes(it) })): String {
  val password = originalPassword.toCharArray()
  // Hashes the salt text's own bytes, not its Base64-decoded bytes.
  val salt = saltText.toByteArray()

  val iterations = 10000
  // Given in bits, so the hash is 64 bytes.
  val keyLength = 512
  val spec = PBEKeySpec(password, salt, iterations, keyLength)

  return try {
    val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
    val hash = factory.generateSecret(spec).encoded
    saltText + ":" + Base64.getEncoder().encodeToString(hash)
  } catch (e: NoSuchAlgorithmException) {
    throw AssertionError("Error hashing password" + e.message, e)
  } catch (e: InvalidKeySpecException) {
    throw AssertionError("Error hashing password" + e.message, e)
  }
}
