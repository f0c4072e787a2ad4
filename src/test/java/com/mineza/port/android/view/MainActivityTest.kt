package com.mineza.port.android.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.R
import org.junit.Assert.assertEquals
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
            assertSame(activity.binding.navigationHeader.toolbar, activity.findViewById(R.id.toolbar))
            assertEquals(activity.getString(R.string.app_name), activity.supportActionBar!!.title)
            println(describe(activity.window.decorView.findViewById<View>(android.R.id.content)!!, ""))
        }
    }

    private fun describe(view: View, indent: String): String = buildString {
        val id = if (view.id != View.NO_ID) " #" + view.resources.getResourceEntryName(view.id) else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        append(indent).append(view.javaClass.simpleName).append(id).append(text).append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) append(describe(view.getChildAt(i), "$indent  "))
    }
}
