/*
 * Drops an http(s) scheme, then turns non-word characters into underscores.
 */
package app.http

private val NON_WORD_PATTERN = Regex("\\W")

fun sanitizeUrl(url: String): String =
    url.removePrefix("https://").removePrefix("http://").replace(NON_WORD_PATTERN, "_")
