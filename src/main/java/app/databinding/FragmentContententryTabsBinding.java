/*
 * Connects the tabs layout's root and its pager to the shared tabs binding. It carries no
 * variables, so a rebind only clears the pending flag. The constructor finds both views through
 * mapBindings, hands them to the base and marks everything for a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.R;

/**
 * Binding of fragment_contententry_tabs: the pager of a content entry's tabs.
 */
public class FragmentContententryTabsBinding extends AbstractTabsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pager is found by its id and lands in slot 1. The root has no id entry and is slot
        // 0, so mapBindings is asked for an array of 2.
        sViewsWithIds.put(R.id.viewPager, 1);
    }

    /** One bit a variable, and 0x1L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    public FragmentContententryTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentContententryTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]);
        this.tabRoot.setTag(null);
        // Links the root view to this binding after its tag, used by mapBindings during lookup,
        // has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted here, so every call reports false whatever the id.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock is the whole pass. With no bound
            // expressions nothing is written to the views, and hasPendingBindings turns false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }
}
