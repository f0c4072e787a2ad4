package app.db.util

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import app.db.util.LiveDataFlow

/**
 * Each call returns a new LiveDataFlow wrapping this same LiveData.
 */
fun <T> LiveData<T>.asFlow(): Flow<T> {
    return LiveDataFlow(this)
}
