/*
 * Abstract data binding for the fragment_scoped_grant_edit layout, whose only exposed view is a
 * RecyclerView. It holds a checked flag and a ScopedGrant for the concrete subclass to set, and
 * the static inflate methods create the binding from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.mineza.lib.db.entities.ScopedGrant;

public abstract class ScopedGrantListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * Being a primitive, it defaults to false rather than null.
     */
    protected boolean mChecked;

    protected ScopedGrant mScopedGrant;

    protected ScopedGrantListBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setChecked(boolean checked);
    public abstract void setScopedGrant(ScopedGrant scopedGrant);

    /**
     * Delegates with the default binding component.
     */
    public static ScopedGrantListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScopedGrantListBinding2 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scoped_grant_edit, root, attachToRoot,
                component);
    }
}
