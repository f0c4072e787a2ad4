package routing

import ids.IdGenerator
import nav.CodedException
import routing.ErrorReporter
import org.kodein.di.DI
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Stores the exception's stack trace with the injected ErrorReporter under a freshly generated
 * key. It then navigates to the ErrorReport view, passing that key along with the failure details.
 */
fun NavigatorHost.reportError(exception: Exception, di: DI, context: Any) {
    // Only a CodedException supplies a code; any other exception reports 0.
    val errCode = (exception as? CodedException)?.let { it.code } ?: 0
    val msg = exception.message
    val errorReporter = di.direct.instance<ErrorReporter>()
    val stacktraceKey = "trace_" + IdGenerator.generate()
    errorReporter.report(stacktraceKey, exception.stackTraceToString(), context)
    // A missing current view is sent as "unknown-uri" and a null message as an empty string.
    navigate(
        "ErrorReport",
        mapOf(
            "fromUri" to (currentViewState?.toUriString() ?: "unknown-uri"),
            "stacktraceKey" to stacktraceKey,
            "errCode" to errCode.toString(),
            "msg" to (msg ?: "")
        )
    )
}
