package app.db.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits the LiveData's current value and then each later one while it is collected. LiveData is
 * observed on the collecting thread, which must be the main thread.
 */
class LiveDataFlow<T>(liveData: LiveData<T>) : Flow<T> by callbackFlow({
    val observer = Observer<T> { trySend(it) }
    liveData.observeForever(observer)
    awaitClose { liveData.removeObserver(observer) }
})
