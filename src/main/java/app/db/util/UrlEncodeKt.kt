/*
 * Form-encodes in UTF-8, so a space becomes a plus sign.
 */
package app.db.util

import java.net.URLEncoder

fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")
