/*
 * Binds a layout whose root is a Chip and which declares no variables, so the binding only tracks
 * whether its first pass is still pending. The constructor maps the single view, tags the root and
 * invalidates, and executeBindings then just clears the flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public class ChipBinding extends EmptyBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 1. Any nonzero value
     * makes hasPendingBindings report true until executeBindings zeroes it.
     */
    private long dirtyFlags = -1;
    private final Chip chip;

    public ChipBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private ChipBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.chip = (Chip) bindings[0];
        this.chip.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are recognized, so every call reports false and stores nothing.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
