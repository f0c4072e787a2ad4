/*
 * Binds an app bar layout that holds a toolbar and a progress bar, and it has no variables and no
 * expressions to evaluate. The public constructor collects the three views into an array. The
 * private constructor hands them to the base and marks the binding dirty. executeBindings only
 * clears that mark, so a rebind never changes a view.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.R;

public class AppBarBinding2 extends AppBarBindingBase
     {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that are found by id; each value is the view's slot in the bindings array,
     * and the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    // holder for flags
    private long dirtyFlags = -1;

    public AppBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root, the toolbar and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variables, so every id is refused and false is returned.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
