/*
 * Starts MainActivity under Robolectric before each test, takes the database it opens, and closes
 * both afterwards. Subclasses reach the DAOs through io(), add raw rows with row(), read single
 * long columns with longs() and poll LiveData results with waitFor().
 */
package com.mineza.core.db.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import com.mineza.core.db.UmAppDatabase
import com.mineza.port.android.view.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The database as the launcher activity opens it, for the DAO tests. Room refuses blocking queries
 * on the main thread (the test thread here), so the calls run on Dispatchers.IO.
 */
abstract class DaoTestBase {

    protected lateinit var controller: ActivityController<MainActivity>

    protected lateinit var db: UmAppDatabase

    @Before
    fun start() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        db = controller.get().db
    }

    @After
    fun stop() {
        db.close()
        controller.close()
    }

    protected fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    protected fun row(table: String, vararg values: Pair<String, Any>) = io {
        val content = ContentValues()
        // Every value is stored as its string, so booleans must be passed as 1 or 0. Numeric
        // strings put into integer columns are kept as numbers by SQLite's type affinity.
        values.forEach { (column, value) -> content.put(column, value.toString()) }
        // CONFLICT_ABORT makes a duplicate key fail the insert instead of replacing the existing
        // row.
        db.openHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_ABORT, content)
    }

    protected fun longs(sql: String, vararg args: Any): List<Long> = io {
        db.query(sql, args).use { cursor -> List(cursor.count) { cursor.moveToNext(); cursor.getLong(0) } }
    }

    /**
     * Polls for up to 5000 ms and idles the main looper each round, so posted LiveData deliveries
     * reach their observers. It then checks the condition once more, so a timeout fails the test.
     */
    protected fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
