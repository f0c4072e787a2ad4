package app.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment

/** Inflates a layout as Android does, under the app's Material Components theme, in a parent. */
fun inflateLayout(layoutId: Int): View {
    val context = RuntimeEnvironment.getApplication() as Context
    context.setTheme(app.R.style.AppTheme)
    return LayoutInflater.from(context).inflate(layoutId, FrameLayout(context), false)
}
