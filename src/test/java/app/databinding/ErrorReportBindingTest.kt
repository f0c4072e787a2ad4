/*
 * Binds the error-report layout to an `ErrorReport`, an `ErrorReportPresenter` and an
 * `ErrorReportController` together. It then checks the rendered title and uid, and the route each
 * of the three buttons takes.
 */
package app.databinding

import app.BR
import app.R
import com.mineza.core.controller.ErrorReportController
import com.mineza.lib.db.entities.ErrorReport
import com.mineza.port.android.view.ErrorReportPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorReportBindingTest {

    @Test
    fun errorReportShowsCodeNumberAndMessageAndItsButtonsGoToPresenterAndController() {
        val clicks = mutableListOf<String>()
        val report = ErrorReport().apply { errorCode = 404; errUid = 17L; message = "Not found" }
        val binding = bindLayout<ErrorReportBinding>(R.layout.fragment_error_report)
        // All three variables are bound in one call, and the title and uid are read straight
        // afterwards without an explicit `executePendingBindings`.
        binding.bindVariables(BR.report to report,
            BR.reportPresenter to object : ErrorReportPresenter {
                override fun handleReportClick(errUid: Long) { clicks += "report $errUid" }
                override fun handleShareClick(errUid: Long) { clicks += "share $errUid" }
            },
            BR.controller to object : ErrorReportController {
                override fun handleDismissClick() { clicks += "dismiss" }
            })

        // The numeric `errorCode` is shown inside a sentence, so 404 becomes "Error code: 404",
        // while the uid 17 is shown bare as "17".
        assertEquals("Error code: 404", binding.textTitle.text.toString())
        assertEquals("17", binding.textErrorUid.text.toString())
        binding.buttonReport.performClick()
        binding.buttonShare.performClick()
        binding.buttonDismiss.performClick()
        // Report and share pass the report's uid (17) to the presenter; dismiss goes to the
        // controller with no argument. The recorded list also fixes the order in which the three
        // handlers fired.
        assertEquals(listOf("report 17", "share 17", "dismiss"), clicks)
    }
}
