/*
 * Builds the launcher activity with Robolectric before each test and uses the repository it
 * exposes, then closes the activity's database and after it the controller. Every DAO call goes
 * through io, which blocks the test thread on Dispatchers.IO so the suspend calls and their
 * queries run off the main thread.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ReportDao_Repo
import com.mineza.lib.db.entities.Report
import com.mineza.port.android.view.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The repository that the launcher activity builds over its database, and the replicate wrappers it
 * hands the DAOs out through.
 */
@RunWith(RobolectricTestRunner::class)
class UmAppDatabaseRepoTest {

    private lateinit var controller: ActivityController<MainActivity>

    private lateinit var repo: UmAppDatabase_Repo

    @Before
    fun start() {
        // setup drives the activity through its lifecycle, so its db and repo exist once this
        // returns.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        repo = controller.get().repo
    }

    @After
    fun stop() {
        controller.get().db.close()
        controller.close()
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun insertGetsAKeyAndItsChangeTime() {
        val before = System.currentTimeMillis()
        val report = Report().apply { reportTitle = "x" }
        val uid = io { repo.getReportDao().insertAsync(report) }
        assertTrue(uid != 0L)
        // The generated key is written back into the entity, and reportLct is stamped with the
        // current time, which must fall between the two clock readings.
        assertEquals(uid, report.reportUid)
        assertTrue(report.reportLct in before..System.currentTimeMillis())
        val stored = io { repo.getReportDao().findByUidAsync(uid) }!!
        assertEquals("x", stored.reportTitle)
        assertEquals(report.reportLct, stored.reportLct)

        assertNotEquals(uid, io { repo.getReportDao().insertAsync(Report()) })
        // A nonzero uid set on the entity is kept as the key instead of being replaced.
        assertEquals(77L, io { repo.getReportDao().insertAsync(Report().apply { reportUid = 77 }) })
    }

    @Test
    fun handsOutOneRepoPerDaoAndRefusesTheDaosWithoutOne() {
        assertTrue(repo.getReportDao() is ReportDao_Repo)
        // Repeated calls return the same ReportDao_Repo instance, while a DAO without @Repository
        // throws instead.
        assertSame(repo.getReportDao(), repo.getReportDao())
        val refused = assertThrows(IllegalStateException::class.java) { repo.getSyncNodeDao() }
        assertEquals("SyncNodeDao is not annotated with @Repository", refused.message)
    }
}
