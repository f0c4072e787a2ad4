package routing

import util.QueryEncoder

fun ViewUriProvider.toUriString():String {
    // The '?' is always appended, even when arguments are empty.
    return "${viewName}?${QueryEncoder.encode(arguments)}"
}
