/*
 * Binds a custom field dropdown inside a TextInputLayout, with two-way binding of the chosen
 * option uid. The setters store customField, options or customFieldValue, set a dirty bit and
 * request a rebind. executeBindings then applies the field to the layout, and the option list
 * together with the current uid to the dropdown. The reverse path runs through optionUidChanged:
 * when the dropdown's selection changes, the selected uid is written back into the current
 * customFieldValue. Bit 0x8, set only by invalidateAll, attaches that listener and refreshes
 * everything.
 */
package app.databinding;

import app.BR;
import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;
import com.mineza.lib.db.entities.CustomFieldValueOption;
import java.util.List;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomFieldBinding2 extends CustomFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    private final com.mineza.port.android.view.CustomFieldAutoCompleteTextView optionField;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener optionUidChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the dropdown's selected option changes, once executeBindings has registered
        // the listener. The field holding it is initialised after super() and before the
        // constructor body, so it exists before invalidateAll starts the first pass.
        @Override
        public void onChange() {
            // Inverse of customFieldValue.customFieldValueCustomFieldValueOptionUid
            //         is customFieldValue.setCustomFieldValueCustomFieldValueOptionUid((long) callbackArg_0)
            long callbackArg_0 = app.databinding.adapters.CustomFieldBindings.getSelectedUid(optionField);
            // customFieldValue
            com.mineza.lib.db.entities.CustomFieldValue customFieldValue = app.databinding.CustomFieldBinding2.this.customFieldValue;
            // customFieldValue != null
            boolean customFieldValueJavaLangObjectNull = false;
            // With no customFieldValue bound, the selected uid is dropped.
            customFieldValueJavaLangObjectNull = (customFieldValue) != (null);
            if (customFieldValueJavaLangObjectNull) {
                // Writes into the entity only; no dirty bit is set, so this change does not rebind
                // the dropdown.
                customFieldValue.setCustomFieldValueCustomFieldValueOptionUid(((long) ((callbackArg_0))));
            }
        }
    };

    public CustomFieldBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomFieldBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root layout and slot 1 is the dropdown; both carry binding tags, which are
        // cleared here once read.
        this.inputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        this.inputLayout.setTag(null);
        this.optionField = (com.mineza.port.android.view.CustomFieldAutoCompleteTextView) bindings[1];
        this.optionField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.CustomField customField = this.customField;
        java.util.List<com.mineza.lib.db.entities.CustomFieldValueOption> options = this.options;
        com.mineza.lib.db.entities.CustomFieldValue customFieldValue = this.customFieldValue;

        long flag0 = dirtyFlags & 0x9L;
        // 0xe covers options, customFieldValue and the full-rebind bit, because setOptions needs
        // both values. For example, after setOptions alone dirtyFlags is 0x2, and 0x2 & 0xe is
        // non-zero, so the uid is re-read from the current value and the options are reapplied.
        long flag2 = dirtyFlags & 0xeL;
        // Falls back to 0 when no value is bound, and also when neither options nor the value
        // changed, in which case the result is not used.
        long customFieldValueCustomFieldValueOptionUid = flag2 != 0 && customFieldValue != null
                ? customFieldValue.getCustomFieldValueCustomFieldValueOptionUid() : 0L;

        if (flag0 != 0) {
                    app.databinding.adapters.TextBindings.setCustomField(this.inputLayout, customField);
        }
        // The listener is registered only on a full rebind; it is a single instance, so later
        // passes do not need to set it again.
        if ((dirtyFlags & 0x8L) != 0) {
                    app.databinding.adapters.CustomFieldBindings.setOptionUidAttrChanged(this.optionField, optionUidChanged);
        }
        if (flag2 != 0) {
                    app.databinding.adapters.CustomFieldBindings.setOptions(this.optionField, options, customFieldValueCustomFieldValueOptionUid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customField
        flag 1 (0x2L): options
        flag 2 (0x4L): customFieldValue
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public void setCustomField(@Nullable CustomField customField) {
        this.customField = customField;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customField);
        super.requestRebind();
    }

    @Override
    public void setOptions(@Nullable List<CustomFieldValueOption> options) {
        this.options = options;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.options);
        super.requestRebind();
    }

    @Override
    public void setCustomFieldValue(@Nullable CustomFieldValue customFieldValue) {
        this.customFieldValue = customFieldValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.customFieldValue);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than these three, which tells the caller that the
        // variable does not belong to this layout.
        if (BR.customField == variableId) {
            setCustomField((CustomField) variable);
        }
        else if (BR.options == variableId) {
            setOptions((List<CustomFieldValueOption>) variable);
        }
        else if (BR.customFieldValue == variableId) {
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
