package app.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding

/**
 * Until the app's mapper (com.qualetec.mineza.DataBinderMapperImpl) is in the build, this gives
 * DataBindingUtil the binding that the mapper's code builds for each included layout.
 */
object IncludedLayouts : DataBinderMapper() {
    private val builders = mutableMapOf<Int, (DataBindingComponent?, View) -> ViewDataBinding>()

    init {
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper")
            .apply { isAccessible = true }.get(null) as MergedDataBinderMapper
        mapper.addMapper(this)
        builders[app.R.layout.appbar_material_collapsing] = { c, v -> AppBarBinding(c ?: component, v) }
        builders[app.R.layout.appbar_material_with_progress] = { c, v -> AppBarBinding2(c ?: component, v) }
        builders[app.R.layout.appbar_material_tabs_scrollable] = { c, v -> AppBarTabsBinding2(c ?: component, v) }
        builders[app.R.layout.appbar_material_tabs_fixed] = { c, v -> AppBarTabsBinding(c ?: component, v) }
        builders[app.R.layout.item_createnew] = { c, v -> ClickableItemBinding(c ?: component, v) }
        builders[app.R.layout.item_scoped_grant_one_to_many_list] = { c, v -> ScopedGrantItemBinding3(c ?: component, v) }
    }

    fun register() = Unit

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
        builders[layoutId]?.invoke(component, view)

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?) = 0

    override fun convertBrIdToString(id: Int): String? = null
}
