package routing

import androidx.lifecycle.SavedStateHandle
import app.db.util.asFlow
import kotlinx.coroutines.flow.Flow as ValueStream

/**
 * Implements ViewStateStore on top of a SavedStateHandle. Values are read and written there by key
 * and observed as a flow converted from its LiveData.
 */
class SavedStateHandleStore(private val savedStateHandle: SavedStateHandle) : ViewStateStore {
    override fun <T> get(key: String): T? {
        return savedStateHandle[key]
    }
    override fun <T> set(key: String, value: T) {
        savedStateHandle[key] = value
    }
    override fun <T> getLiveData(key: String): ValueStream<T> {
        return savedStateHandle.getLiveData<T>(key).asFlow()
    }
}
