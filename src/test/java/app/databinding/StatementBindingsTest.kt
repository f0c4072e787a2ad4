/*
 * Robolectric tests for the statement and session list bindings. Each test fills an entity with a
 * few fields, binds it, runs the pending bindings and checks the resulting texts, visibilities and
 * click routing. Two tests then change or replace the bound object and bind again to see the row
 * update. Scores are expected as "(raw/max)" text, and percentages through the percentage_score
 * resource.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import app.BR
import app.R
import com.mineza.core.controller.SessionPresenter
import com.mineza.core.controller.XapiStatementOptions
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonWithSessionsDisplay
import com.mineza.lib.db.entities.StatementEntityWithDisplayDetails
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay
import com.mineza.lib.db.entities.XLangMapEntry
import com.mineza.port.android.view.SessionListFragment
import com.mineza.port.android.view.StatementListViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Statement and session screens: report statement rows, session statement rows, score detail, session rows. */
@RunWith(RobolectricTestRunner::class)
class StatementBindingsTest {
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
    private val component = object : DataBindingComponent {}

    @Test
    fun reportStatementRowShowsActorResultAndValue() {
        val binding = bindLayout<StatementItemBindingImpl>(R.layout.item_report_statement_list)
        binding.setVariable(BR.entity, StatementEntityWithDisplayDetails().apply {
            person = Person().apply { firstNames = "Juma"; lastName = "Bakari" }
            // RESULT_SUCCESS is stored on the entity as a byte, and the result view must map it to
            // the result_success string.
            resultSuccess = XapiStatementOptions.RESULT_SUCCESS.toByte()
            xlangMapEntry = XLangMapEntry().apply { valueLangMap = "Fractions quiz" }
            // A timestamp is set but not asserted; the row is checked only for actor, result and
            // value.
            timestamp = 1_700_000_000_000L
        })
        binding.executePendingBindings()
        // The actor view joins the first names and the last name with a space.
        assertEquals("Juma Bakari", binding.actorView.text.toString())
        assertEquals(context.getString(R.string.result_success), binding.resultView.text.toString())
        assertEquals("Fractions quiz", binding.valueView.text.toString())
    }

    @Test
    fun sessionStatementRowHidesWhatItLacksAndGivesItsStatementToTheListener() {
        val binding = bindLayout<StatementListItemBinding>(R.layout.item_statement_session_detail_list)
        val root = binding.root
        // Only the verb and a duration of 500 are set. With no object and no score, the object,
        // duration and score views must all be gone, while the later duration of 65_000 shows.
        val statement = StatementWithSessionDetailDisplay().apply { verbDisplay = "answered"; resultDuration = 500 }
        var clicked: StatementWithSessionDetailDisplay? = null
        binding.setVariable(BR.display, statement)
        binding.setVariable(BR.listener, StatementListViewFragment.StatementItemListener { _, item -> clicked = item })
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.objectText.visibility)
        assertEquals(View.GONE, binding.durationText.visibility)
        assertEquals(View.GONE, binding.scoreText.visibility)
        root.performClick()
        // The listener gets the very instance that was bound, which assertSame checks.
        assertSame(statement, clicked)

        // The same object is changed and set again. With an object display, a score of 3 out of 4
        // and a duration of 65_000, the hidden views come back.
        statement.apply { objectDisplay = "question 3"; resultScoreRaw = 3; resultScoreMax = 4; resultDuration = 65_000 }
        binding.setVariable(BR.display, statement)
        binding.executePendingBindings()
        assertEquals("question 3", binding.objectText.text.toString())
        // Score text is the raw score over the maximum in parentheses, here "(3/4)".
        assertEquals("(3/4)", binding.scoreText.text.toString())
        assertEquals(View.VISIBLE, binding.scorePercentText.visibility)
        assertEquals(View.VISIBLE, binding.durationText.visibility)
    }

    @Test
    fun scoreDetailShowsScoreOverMax() {
        val binding = bindLayout<ScoreProgressBinding>(R.layout.item_clazz_assignment_score_detail)
        binding.setVariable(BR.progress, ContentEntryStatementScoreProgress().apply { resultScore = 7; resultMax = 10 })
        binding.executePendingBindings()
        // Here the raw value comes from resultScore and the maximum from resultMax, 7 and 10
        // giving "(7/10)".
        assertEquals("(7/10)", binding.scoreDetailText.text.toString())
    }

    @Test
    fun sessionRowShowsItsScoreAndSendsClicksToTheListElseThePresenter() {
        val binding = bindLayout<SessionItemBinding>(R.layout.item_person_sessions_list)
        val root = binding.root
        // resultScoreScaled 0.75 is shown as 75 through the percentage_score format, while the raw
        // score and maximum give "(3/4)".
        val session = PersonWithSessionsDisplay().apply { resultScore = 3; resultMax = 4; resultScoreScaled = 0.75f }
        val clicks = mutableListOf<Pair<String, PersonWithSessionsDisplay?>>()
        binding.setVariable(BR.person, session)
        binding.setVariable(BR.presenter, SessionPresenter { clicks += "presenter" to it })
        binding.executePendingBindings()
        assertEquals(context.getString(R.string.percentage_score, 75), binding.sessionText.text.toString())
        assertEquals("(3/4)", binding.labelFirst.text.toString())
        // The first click, made with no list listener bound, reaches the presenter. After the
        // listFragment listener is bound, the next click goes to it and the presenter is not
        // called again.
        root.performClick()
        binding.setVariable(BR.listFragment, SessionListFragment.SessionItemListener { _, item -> clicks += "list" to item })
        binding.executePendingBindings()
        root.performClick()
        assertEquals(listOf("presenter" to session, "list" to session), clicks)

        // A fresh session with no score fields set hides the percentage text.
        binding.setVariable(BR.person, PersonWithSessionsDisplay())
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.sessionText.visibility)
    }
}
