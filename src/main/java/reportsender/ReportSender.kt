package reportsender

import android.content.Context
import android.os.Bundle
import org.acra.data.CrashReportData

/**
 * A class that implements this interface can be used to send the crash report.
 */
interface ReportSender {

    /**
     * Send the report.
     *
     * @param errorContent the collected report data
     */
    @Throws(ReportSenderException::class)
    fun sendReport(context: Context, errorContent: CrashReportData)

    /**
     * @return true if the sender is enabled.
     */
    fun isEnabled(): Boolean = false

    /**
     * Sends the report, ignoring the extras by default.
     */
    @Throws(ReportSenderException::class)
    fun send(context: Context, errorContent: CrashReportData, extras: Bundle) {
        // Extras are dropped here, so a sender that needs them must override send, not only
        // sendReport.
        sendReport(context, errorContent)
    }

}
