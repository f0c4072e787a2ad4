/*
 * Runs the block, then closes the result set even if the block throws.
 */
package app.db.util

import java.sql.ResultSet

fun <R> ResultSet.useResultSet(block: ResultSet.() -> R): R {
    return try {
        block()
    } finally {
        close()
    }
}
