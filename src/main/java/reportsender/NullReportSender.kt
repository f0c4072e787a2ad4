package reportsender

import android.content.Context
import org.acra.ACRA
import org.acra.data.CrashReportData

/**
 * A [ReportSender] that only logs that no reports will be sent.
 * This report sender is used when no valid ReportSender has been found.
 */
class NullReportSender : ReportSender {
    /**
     * Only logs the package name; the report data itself is discarded.
     */
    override fun sendReport(context: Context, errorContent: CrashReportData) {
        ACRA.log.w(ACRA.LOG_TAG, "${context.packageName} reports will NOT be sent - no valid ReportSender was found!")
    }
}
