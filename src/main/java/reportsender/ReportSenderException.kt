package reportsender

/**
 * Can be used to provide additional information when a [ReportSender] encounters an error.
 */
class ReportSenderException(message: String?, throwable: Throwable?) : Exception(message, throwable)
