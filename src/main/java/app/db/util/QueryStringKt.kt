package app.db.util

/**
 * Keys and values are encoded separately; an empty map yields an empty string.
 */
fun Map<String, String>.toQueryString(): String {
    return this.entries.joinToString("&") {
        "${it.key.urlEncode()}=${it.value.urlEncode()}"
    }
}
