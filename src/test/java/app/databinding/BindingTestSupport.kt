/*
 * Helpers shared by the binding tests. bindLayout inflates through DataBindingUtil under a theme
 * wrapper around the Robolectric application, with one shared empty component that is also set as
 * the default. The other helpers lay out a view at phone width, check whether a text fits, and set
 * variables by BR id.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.R
import org.robolectric.RuntimeEnvironment

/** Inflates a layout under the app's theme, as an activity of the app does. */
fun inflateLayout(layoutId: Int): View =
    LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        .inflate(layoutId, null, false)

/** The component that the mapper hands each binding: DataBindingUtil's default, set here. */
val component: DataBindingComponent = object : DataBindingComponent {}.also(DataBindingUtil::setDefaultComponent)

/** The binding that DataBindingUtil gives for a layout through the app's mapper, under the app's theme. */
inline fun <reified T : ViewDataBinding> bindLayout(layoutId: Int): T = DataBindingUtil.inflate<ViewDataBinding>(
    LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)),
    layoutId, null, false, component) as T

/** Measures and lays out a screen at a phone's width, so its views get their sizes. */
fun View.layOutAtPhoneWidth() {
    // The width is fixed at 1080 pixels and the height is left unspecified, so the view takes the
    // full height of its content.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    layout(0, 0, measuredWidth, measuredHeight)
}

/** Whether a laid-out text field has room for its whole value beside its icons. */
fun android.widget.TextView.showsTextWhole() = layout.getLineWidth(0) <= width - totalPaddingLeft - totalPaddingRight

/** Sets variables by their BR ids, as a screen does through setVariable, and binds them. */
fun ViewDataBinding.bindVariables(vararg variables: Pair<Int, Any?>) {
    // setVariable returns false for an id that the layout does not declare, so check fails the
    // test and names the id.
    for ((id, value) in variables) check(setVariable(id, value)) { "variable $id not set" }
    // Runs the bindings at once, so assertions made right after see the new values.
    executePendingBindings()
}
