package routing

import app.db.util.toQueryString

/**
 * Formats the view name, then "?", then the arguments as a query string.
 */
fun ViewUriProvider.toUriString():String {
    return "${viewName}?${arguments.toQueryString()}"
}
