package reportsender

import android.content.Context
import android.os.Bundle
import tf.a_2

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
    fun sendReport(context: Context, errorContent: a_2)

    /**
     * @return true if the sender is enabled.
     */
    fun isEnabled(): Boolean = false

    /**
     * Sends the report, ignoring the extras by default.
     */
    @Throws(ReportSenderException::class)
    fun send(context: Context, errorContent: a_2, extras: Bundle) {
        // Extras are dropped here, so a sender that needs them must override send, not only
        // sendReport.
        sendReport(context, errorContent)
    }

}
