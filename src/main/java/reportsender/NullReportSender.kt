package reportsender

import android.content.Context
import tf.a_2

/**
 * A [ReportSender] that only logs that no reports will be sent.
 * This report sender is used when no valid ReportSender has been found.
 */
class NullReportSender : ReportSender {
    /**
     * Only logs the package name; the report data itself is discarded.
     */
    override fun sendReport(context: Context, errorContent: a_2) {
        nf.a_2.d.b(nf.a_2.c, "${context.packageName} reports will NOT be sent - no valid ReportSender was found!")
    }
}
