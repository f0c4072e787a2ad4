/*
 * Checks that NullReportSender's send writes exactly one warning naming the package. It swaps
 * ACRA.log for a delegate that records only w(tag, msg) and forwards every other call, and
 * restores the saved logger in finally so later tests keep it.
 */
package reportsender

import android.os.Bundle
import org.acra.ACRA
import org.acra.data.CrashReportData
import org.acra.log.ACRALog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NullReportSenderTest {

    @Test
    fun sendOnlyLogsOneWarning() {
        val context = RuntimeEnvironment.getApplication()
        val warnings = mutableListOf<String>()
        val log = ACRA.log
        ACRA.log = object : ACRALog by log {
            override fun w(tag: String, msg: String): Int {
                warnings += msg
                return 0
            }
        }
        try {
            NullReportSender().send(context, CrashReportData(), Bundle())
        } finally {
            ACRA.log = log
        }
        assertEquals(listOf("${context.packageName} reports will NOT be sent - no valid ReportSender was found!"), warnings)
    }
}
