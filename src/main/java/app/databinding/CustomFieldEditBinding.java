/*
 * Two-way binds a custom field value to a Material text input. customField (bit 1) supplies the
 * label resource id and the input type, fieldValue (bit 2) supplies the current text, and bit 4
 * from invalidateAll marks a full refresh. executeBindings writes the label, input type and text.
 * On a full refresh it also installs a text watcher whose inverse listener copies each typed
 * string back into the current fieldValue. Data thus flows from model to view through
 * executeBindings and from view to model through inputEditTextChanged.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;

import app.databinding.adapters.TextBindings;

public class CustomFieldEditBinding extends CustomFieldValueBinding {

    // views
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;

    /**
     * Writes the text of the input edit text back into the field value when it changes.
     */
    private androidx.databinding.InverseBindingListener inputEditTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the fieldValue field at change time, so text typed after setFieldValue goes to
            // the newest value object; with no value object set, the text is dropped.
            String value = TextViewBindingAdapter.getTextString(inputEditText);
            CustomFieldValue fieldValueObj = fieldValue;
            boolean fieldValueObjNotNull = fieldValueObj != null;

            if (fieldValueObjNotNull) {
                fieldValueObj.setCustomFieldValueValue(value);
            }
        }
    };
    // view/data bindings
    @NonNull private final TextInputLayout inputLayout;
    @NonNull private final TextInputEditText inputEditText;
    // variables
    private long dirtyFlags = -1L;

    public CustomFieldEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        int fieldInputType;
        String getCustomFieldValueValue;
        int field;
        CustomField fieldObj;
        CustomFieldValue fieldValueObj;

        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        fieldObj = this.customField;
        fieldValueObj = this.fieldValue;
        fieldInputType = 0;
        getCustomFieldValueValue = null;
        field = 0;

        // Mask 5 is bit 1 plus bit 4; the local named field receives the input type and
        // fieldInputType receives the label message id, and both stay 0 when customField is null.
        if ((mDirtyFlags & 5L) != 0L) {
            if (fieldObj != null) {
                field = fieldObj.getCustomFieldInputType();
                fieldInputType = fieldObj.getCustomFieldLabelMessageID();
            }
        }

        if ((mDirtyFlags & 6L) != 0L) {
            if (fieldValueObj != null) {
                getCustomFieldValueValue = fieldValueObj.getCustomFieldValueValue();
            }
        }

        if ((mDirtyFlags & 5L) != 0L) {
            TextBindings.setLabel(this.inputLayout, fieldInputType);

            // Guards setInputType by build SDK level 3; when customField is null the input type
            // passed is 0.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.inputEditText.setInputType(
                        field
                );
            }
        }

        // Mask 6 is bit 2 plus bit 4; a null fieldValue passes null text to the adapter.
        if ((mDirtyFlags & 6L) != 0L) {
            String fieldValueValueString = getCustomFieldValueValue;
            TextViewBindingAdapter.setText(this.inputEditText, fieldValueValueString);
        }

        // Only a full refresh installs the watcher; the three nulls mean no before, on or after
        // text callbacks, only the inverse listener that writes back.
        if ((mDirtyFlags & 4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                    this.inputEditText,
                    null,
                    null,
                    null,
                    inputEditTextChanged
            );

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean dirtyFlagsIsNotZero = this.dirtyFlags != 0L;
            if (dirtyFlagsIsNotZero) {
                return true;
            }

            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set, not ORed, so pending bits are replaced; masks 5, 6 and 4 all contain bit 4, so
            // a full refresh rebinds label, input type, text and watcher.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    private CustomFieldEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so onFieldChange has nothing to report; the layout and edit
        // text come from slots 0 and 1 of the mapped array.
        super(bindingComponent, root, 0);
        this.inputLayout = (com.google.android.material.textfield.TextInputLayout)bindings[0];
        this.inputLayout.setTag(null);
        this.inputEditText = (com.google.android.material.textfield.TextInputEditText)bindings[1];
        this.inputEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCustomField(@Nullable CustomField customField) {
        this.customField = customField;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customField);
        super.requestRebind();
    }

    @Override
    public void setFieldValue(@Nullable CustomFieldValue fieldValue) {
        this.fieldValue = fieldValue;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fieldValue);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both known ids route through the setters so the dirty bit, notification and rebind all
        // happen; unknown ids return false.
        if (BR.customField == variableId) {
            setCustomField((CustomField) variable);
        }
        else if (BR.fieldValue == variableId) {
            setFieldValue((CustomFieldValue) variable);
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
