/*
 * Gives typed access to a layout made of one recycler view, exposed as a final field for callers
 * to set up; it declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base binding of a layout that is one recycler view (fragment_clazz_assignment_detail_overview). */
public abstract class RecyclerListItemBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecyclerListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
