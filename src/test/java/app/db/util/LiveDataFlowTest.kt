/*
 * Checks that asFlow on a LiveData delivers the value it already holds when collection starts, and
 * then each later value.
 */
package app.db.util

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveDataFlowTest {

    @Test
    fun flowGivesTheCurrentValueThenEachLaterOne() {
        val data = MutableLiveData("a")
        val values = mutableListOf<String>()
        // Main.immediate runs the launch and each emission at once on the test thread, so values
        // fills without waiting. Cancelling the scope stops the collector, which would otherwise
        // never finish.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { data.asFlow().collect { values += it } }
        data.value = "b"
        scope.cancel()
        assertEquals(listOf("a", "b"), values)
    }
}
