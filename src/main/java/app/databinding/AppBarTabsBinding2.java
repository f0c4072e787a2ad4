/*
 * Binds a layout whose root is an AppBarLayout holding a TabLayout, but declares no variables, so
 * its only state is a dirty mask that is set on creation and cleared on each bind. The public
 * constructor maps the views into a two-slot array and hands slots 0 and 1 to the superclass.
 * executeBindings then has nothing to write to any view.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.R;

public class AppBarTabsBinding2 extends TabbedAppBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set. invalidateAll in the constructor replaces it with 1, and
     * executeBindings resets it to 0, which is the value hasPendingBindings checks.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tabs, 1);
    }


    public AppBarTabsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    private AppBarTabsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(com.google.android.material.appbar.AppBarLayout) bindings[0]
            ,(com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
