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

/** The binding component the mapper hands in: the app's has no instance adapters, so it is empty. */
val component: androidx.databinding.DataBindingComponent = object : androidx.databinding.DataBindingComponent {}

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
