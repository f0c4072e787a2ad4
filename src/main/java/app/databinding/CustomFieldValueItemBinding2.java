/*
 * Binds a single image view, the layout's root, to a custom field value, loading the value's text
 * as an image URL. setCustomFieldValue sets bit 1 and requests a rebind. executeBindings takes and
 * clears the bits under the lock and reloads the image when bit 1 or the full-rebind bit 2 is set.
 */
package app.databinding;

import app.BR;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CustomFieldValue;
import app.databinding.adapters.ViewBindingAdapters;

public class CustomFieldValueItemBinding2 extends CustomFieldValueItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the root, which is found in slot 0 through its tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final AppCompatImageView direction;
    private long mDirtyFlags;

    public CustomFieldValueItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Cleared in the same locked step as the read, so a set that arrives mid-pass is kept
            // for the next pass.
            this.mDirtyFlags = 0;
        }
        CustomFieldValue customFieldValue = this.customFieldValue;
        String value = null;
        // Mask 3 = 1|2. A null customFieldValue leaves value null, and that null is still passed
        // to the adapter, with no placeholder.
        if ((dirtyFlags & 3) != 0 && customFieldValue != null) {
            value = customFieldValue.getCustomFieldValueValue();
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapters.setImageUrl(this.direction, value, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, so this call reloads the image from whatever value is
            // currently set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private CustomFieldValueItemBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0);
        // All bits set until invalidateAll below replaces the value with 2.
        this.mDirtyFlags = -1;
        AppCompatImageView appCompatImageView = (AppCompatImageView) views[0];
        this.direction = appCompatImageView;
        // Clears the tag used to locate the root view.
        appCompatImageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setCustomFieldValue(@Nullable CustomFieldValue customFieldValue) {
        this.customFieldValue = customFieldValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customFieldValue);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.customFieldValue == variableId) {
            // The cast fails with ClassCastException for a wrong type; unknown ids return false.
            setCustomFieldValue((CustomFieldValue) variable);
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
