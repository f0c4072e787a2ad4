package routing

import kotlinx.coroutines.flow.Flow as ValueStream

/**
 * Key-value store for view state whose values can also be observed as streams.
 */
interface ViewStateStore {
    fun <T> get(key: String): T?
    fun <T> set(key: String, value: T)
    fun <T> getLiveData(key: String): ValueStream<T>
}
