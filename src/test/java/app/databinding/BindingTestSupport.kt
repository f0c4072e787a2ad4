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

/** Builds the binding of a layout the way the mapper does: inflate, then the binding's constructor. */
fun <T : ViewDataBinding> bindLayout(layoutId: Int, create: (View) -> T): T = create(inflateLayout(layoutId))

/** Sets variables by their BR ids, as a screen does through setVariable, and binds them. */
fun ViewDataBinding.bindVariables(vararg variables: Pair<Int, Any?>) {
    for ((id, value) in variables) check(setVariable(id, value)) { "variable $id not set" }
    executePendingBindings()
}

/**
 * Until the app's mapper (com.qualetec.mineza.DataBinderMapperImpl) is in the build, this gives
 * DataBindingUtil the binding that the mapper's code builds for each included layout.
 */
object IncludedLayouts : androidx.databinding.DataBinderMapper() {
    private val builders = mutableMapOf<Int, (androidx.databinding.DataBindingComponent?, View) -> androidx.databinding.ViewDataBinding>()

    init {
        val mapper = androidx.databinding.DataBindingUtil::class.java.getDeclaredField("sMapper")
            .apply { isAccessible = true }.get(null) as androidx.databinding.MergedDataBinderMapper
        mapper.addMapper(this)
        builders[app.R.layout.appbar_material_collapsing] = { c, v -> AppBarBinding(c ?: component, v) }
        builders[app.R.layout.appbar_material_with_progress] = { c, v -> AppBarBinding2(c ?: component, v) }
        builders[app.R.layout.appbar_material_tabs_scrollable] = { c, v -> AppBarTabsBinding2(c ?: component, v) }
        builders[app.R.layout.item_createnew] = { c, v -> ClickableItemBinding(c ?: component, v) }
        builders[app.R.layout.item_scoped_grant_one_to_many_list] = { c, v -> ScopedGrantItemBinding3(c ?: component, v) }
    }

    fun register() = Unit

    override fun getDataBinder(component: androidx.databinding.DataBindingComponent?, view: View, layoutId: Int) =
        builders[layoutId]?.invoke(component, view)

    override fun getDataBinder(component: androidx.databinding.DataBindingComponent?, views: Array<out View>, layoutId: Int): androidx.databinding.ViewDataBinding? = null

    override fun getLayoutId(tag: String?) = 0

    override fun convertBrIdToString(id: Int): String? = null
}
