/*
 * Robolectric tests of the launcher activity, each started through setup, which runs it to the
 * resumed, visible state. The first checks the layout's containers, toolbar and title, then prints
 * the view tree through describe. The second starts the activity twice to show that the
 * repository's node id survives a restart. It then swaps the activity's own HTTP server for one on
 * the same host and port, to capture the header a repository call sends.
 */
package com.mineza.port.android.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mapping.UriMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** Starts the launcher activity as Android does and prints what its screen shows. */
    @Test
    fun startShowsMainScreen() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            assertNotNull(activity.findViewById(R.id.fragmentContainer))
            assertNotNull(activity.findViewById(R.id.bottomNavigation))
            // assertSame checks identity, so this fails if the binding's toolbar is not the view
            // inflated into the window, even when their ids match.
            assertSame(activity.binding.navigationHeader.toolbar, activity.findViewById(R.id.toolbar))
            assertEquals(activity.getString(R.string.app_name), activity.supportActionBar!!.title)
            println(describe(activity.window.decorView.findViewById<View>(android.R.id.content)!!, ""))
        }
    }

    @Test
    fun nodeIdIsWrittenAtTheFirstStartKeptAtTheNextAndSentAsXNid() {
        val first = Robolectric.buildActivity(MainActivity::class.java).use { it.setup().get().repo.getConfig().getId() }
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            assertEquals(first, activity.repo.getConfig().getId())
            // Ruling out 0 keeps a config that never got an id from passing by reading 0 at both
            // starts.
            assertNotEquals(0L, first)
            // The program's server leaves its port: one of the test's takes the repository's request.
            (MainActivity::class.java.getDeclaredField("server").apply { isAccessible = true }.get(activity) as UriMapper).stop()
            val nids = LinkedBlockingQueue<String>()
            // The mapper has to be stopped first, because binding a port that it still holds
            // throws; a backlog of 0 means the system default.
            val server = HttpServer.create(InetSocketAddress(activity.getString(R.string.server_host),
                activity.resources.getInteger(R.integer.server_port)), 0)
            server.createContext("/") { exchange ->
                nids.add(exchange.requestHeaders.getFirst("x-nid"))
                // A 204 with length -1 sends no body, so the lookup has nothing to parse and only
                // the request header matters.
                exchange.sendResponseHeaders(204, -1)
                exchange.close()
            }
            server.start()
            try {
                runBlocking(Dispatchers.IO) { activity.repo.getSchoolDao().findBySchoolCodeFromWeb("ABC") }
            } finally {
                server.stop(0)
            }
            // Exactly one request must have come, carrying the first start's id as decimal text.
            assertEquals(listOf(first.toString()), nids.toList())
        }
    }

    /**
     * Prints one line per view, with children indented two more spaces; a TextView with id title
     * showing Hi prints TextView #title "Hi". A view id that has no resource entry makes
     * getResourceEntryName throw.
     */
    private fun describe(view: View, indent: String): String = buildString {
        val id = if (view.id != View.NO_ID) " #" + view.resources.getResourceEntryName(view.id) else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        append(indent).append(view.javaClass.simpleName).append(id).append(text).append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) append(describe(view.getChildAt(i), "$indent  "))
    }
}
