/*
 * Typed handle on the recycler_list2 layout, exposing its empty-state view, its RecyclerView and
 * its title text. It declares no variables or setters, so callers drive those views directly after
 * inflate.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    public static app.databinding.RecyclerListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the binding created for recycler_list2 extends this class.
     */
    @Deprecated
    public static app.databinding.RecyclerListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (app.databinding.RecyclerListBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.recycler_list2, root, attachToRoot, component);
    }


    public final android.view.View emptyView;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView titleView;

    /**
     * Stores the three views in argument order, so a subclass must pass them in this order for
     * each field to get its intended view.
     */
    protected RecyclerListBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View emptyView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}
