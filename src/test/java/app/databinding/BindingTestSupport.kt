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

/** Sets variables by their BR ids, as a screen does through setVariable, and binds them. */
fun ViewDataBinding.bindVariables(vararg variables: Pair<Int, Any?>) {
    for ((id, value) in variables) check(setVariable(id, value)) { "variable $id not set" }
    executePendingBindings()
}
