/*
 * Checks under Robolectric that CodeTable holds 920 entries and maps each sampled code to a string
 * resource whose text is "code" followed by that number.
 */
package codes

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CodeTableTest {

    @Test
    fun codesResolveToTheirStrings() {
        val resources = RuntimeEnvironment.getApplication().resources
        val table = CodeTable.getTable()
        assertEquals(920, table.size)
        for (code in listOf(2000, 2018, 2919)) {
            assertEquals("code$code", resources.getString(table.getValue(code)))
        }
    }
}
