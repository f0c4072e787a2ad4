/*
 * Wraps a layout whose only named view is a RecyclerView; it has no variables and inflates from
 * one layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class RecyclerBinding extends ViewDataBinding {
    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is passed through unchanged; the base uses it to size its tracking of
     * observable fields.
     */
    protected RecyclerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast fails at runtime if the layout's binding is not a RecyclerBinding.
     */
    @Deprecated
    public static RecyclerBinding inflate(LayoutInflater inflater,
     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RecyclerBinding)inflateInternal(inflater, R.layout.fragment_account_list, root, attachToRoot, bindingComponent);
    }


}
