/*
 * Binds a switch to a flag in both directions. Setting the flag checks the switch when the flag is
 * non-null and enabled, and toggling the switch writes its checked state back through
 * flagSwitchWatcher. setFlag marks bit 0x1, and invalidateAll sets bit 0x2, which also attaches
 * the watcher. executeBindings applies whichever bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mineza.core.model.BitmaskFlag;

/**
 * Binding of item_bitmask: one switch, on when its flag is enabled; toggling it sets the flag.
 */
public class ItemBitmaskBinding extends BitmaskFlagSwitchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /** One bit a variable, and 0x2L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    // writes the switch back into the flag
    private InverseBindingListener flagSwitchWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            BitmaskFlag flag = ItemBitmaskBinding.this.mFlag;
            if (flag != null) {
                flag.setEnabled(flagSwitch.isChecked());
            }
        }
    };

    public ItemBitmaskBinding(DataBindingComponent bindingComponent, View root) {
        // One slot only: the switch is the root view itself, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemBitmaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[0]);
        this.flagSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFlag(@Nullable BitmaskFlag flag) {
        this.mFlag = flag;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.flag);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (app.BR.flag == variableId) {
            setFlag((BitmaskFlag) variable);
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

    @Override
    public void invalidateAll() {
        // The full-rebind bit is the only path that attaches the watcher, so it must be set at
        // construction.
        synchronized(this) {
            dirtyFlags = 0x2L;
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
            this.dirtyFlags = 0;
        }
        // The field is copied so the rest of this pass uses one flag even if setFlag runs
        // concurrently.
        BitmaskFlag mFlag = this.mFlag;
        // A null flag shows the switch as unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
            this.flagSwitch.setChecked(mFlag != null && mFlag.getEnabled());
        }
        // For example, a later setFlag alone gives mask 0x1: 0x1 & 0x3 updates the checked state,
        // but 0x1 & 0x2 is zero, so the watcher is not attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.flagSwitch, null, flagSwitchWatcher);
        }
    }
}
