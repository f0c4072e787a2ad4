/*
 * Returns wall-clock milliseconds since the Unix epoch.
 */
package app.http

fun currentTimeMillis(): Long = System.currentTimeMillis()
