/*
 * Concrete binding whose root view is the RecyclerView itself. Its two setters only store checked
 * and scopedGrant, with no dirty bit, notification or rebind, and executeBindings only clears the
 * flags, so neither variable reaches a view here. The flags affect only hasPendingBindings.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineza.lib.db.entities.ScopedGrant;

public class ScopedGrantListBindingImpl extends ScopedGrantListBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces that with 0x10, and the
     * first executeBindings clears it.
     */
    private long dirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ScopedGrantListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One view is mapped, so bindings[0] is the root RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
    }

    @Override
    public void setScopedGrant(ScopedGrant scopedGrant) {
        this.mScopedGrant = scopedGrant;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.BR.checked == variableId) {
            // safeUnbox turns a null Boolean into false, so setting checked to null stores false.
            setChecked(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (app.BR.scopedGrant == variableId) {
            setScopedGrant((ScopedGrant) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private ScopedGrantListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
