/*
 * Stores stack traces as strings in the private "error_reports" preferences, one per key; a later
 * report replaces an earlier one under the same key.
 */
package routing

import android.content.Context

/**
 * Keeps each reported stack trace in the app's preferences under its key, where the error report
 * screen looks it up.
 */
class ErrorReporter {
    /**
     * context is typed Any and cast, so anything but an Android Context throws ClassCastException.
     */
    fun report(key: String, stackTrace: String, context: Any) {
        (context as Context).getSharedPreferences("error_reports", Context.MODE_PRIVATE)
            .edit().putString(key, stackTrace).apply()
    }
}
