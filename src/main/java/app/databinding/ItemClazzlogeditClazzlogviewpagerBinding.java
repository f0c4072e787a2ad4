/*
 * Exposes a view pager and its next and previous buttons to the base class, which receives them in
 * that order. The three views are found by view id in slots 1, 2 and 3, while the linear layout
 * root in slot 0 is found by its binding tag. No variables are declared, so the pager and buttons
 * must be configured by code outside the binding. Rebinding only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of item_clazzlogedit_clazzlogviewpager: the pager of class logs with its previous and
 * next buttons.
 */
public class ItemClazzlogeditClazzlogviewpagerBinding extends PagerButtonsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: 1 is the pager, 2 the next
        // button and 3 the previous button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.nextButton, 2);
        sViewsWithIds.put(R.id.prevButton, 3);
    }

    /**
     * The root from slot 0, kept so its binding tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;

    /** One bit a variable, and 0x1L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    public ItemClazzlogeditClazzlogviewpagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemClazzlogeditClazzlogviewpagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: the base takes the pager, then the next button, then the previous button,
        // which is slot 1, then slot 2, then slot 3.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // The single bit only marks the binding as pending; nothing is bound from it.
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
        // Takes and zeroes the mask, after which hasPendingBindings returns false; no view is
        // touched.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
