/*
 * Binds a ChipGroup to three layout variables: the option list, a selection handler and a selected
 * index. Each setter stores its value, sets one dirty bit under the object lock and requests a
 * rebind. executeBindings takes and clears the bits in one locked step and pushes only the changed
 * values through ChipBindings. Bit 0x8 is set only by invalidateAll and forces all three to be
 * applied.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.OptionSelectionHandler;

public class ChipGroupBinding extends ListSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.google.android.material.chip.ChipGroup chipGroup;

    public ChipGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChipGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.chipGroup = (com.google.android.material.chip.ChipGroup) bindings[0];
        this.chipGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of OR-ing into them, so earlier bits are dropped; 0x8
                // alone is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public void setHandler(@Nullable OptionSelectionHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // The lock pairs with the one in executeBindings, so a bit set during a pass is either
            // read by that pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.handler);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.selectedIndex);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.util.List<com.mineza.core.model.OptionItem> items) {
        this.items = items;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.items);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionSelectionHandler handler = this.handler;
        int selectedIndex = this.selectedIndex;
        java.util.List<com.mineza.core.model.OptionItem> items = this.items;

        // Each mask is a variable's bit plus 0x8: 0x9 for handler, 0xa for selectedIndex and 0xc
        // for items. For example, after only setSelectedIndex, dirtyFlags is 0x2, so only
        // setSelectedIndex runs.
        long flag0 = dirtyFlags & 0x9L;
        long flag1 = dirtyFlags & 0xaL;

        // On a full rebind the items are set first, then the handler, then the selected index,
        // always in this order.
        if ((dirtyFlags & 0xcL) != 0) {
                    app.databinding.adapters.ChipBindings.setItems(this.chipGroup, items);
        }
        if (flag0 != 0) {
                    app.databinding.adapters.ChipBindings.setHandler(this.chipGroup, handler);
        }
        if (flag1 != 0) {
                    app.databinding.adapters.ChipBindings.setSelectedIndex(this.chipGroup, selectedIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): selectedIndex
        flag 2 (0x4L): items
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((OptionSelectionHandler) variable);
        }
        else if (BR.selectedIndex == variableId) {
            // Unboxes an Integer: a null variable here throws NullPointerException, and a value of
            // another type throws ClassCastException.
            setSelectedIndex((int) variable);
        }
        else if (BR.items == variableId) {
            setItems((java.util.List<com.mineza.core.model.OptionItem>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
