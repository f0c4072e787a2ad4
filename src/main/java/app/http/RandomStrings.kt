/*
 * Builds a string from characters picked at random from charPool. A length of zero or less gives
 * "".
 */
package app.http

import kotlin.random.Random

private val DEFAULT_POOL = "abcdefghikjmnpqrstuvxwyz23456789"

/**
 * An empty charPool with a positive length throws from nextInt.
 */
fun randomString(length: Int, charPool: String = DEFAULT_POOL): String =
    (1..length).map { charPool[Random.nextInt(0, charPool.length)] }.joinToString("")
