/*
 * Binds one custom-field row. The setters for the field, its value and the option list store their
 * argument, set dirty bit 1, 2 or 4 and request a rebind. executeBindings then pushes the icon,
 * label and value text to the views in two groups, selected by masks. invalidateAll sets bit 8,
 * which falls in both masks, so the first pass fills everything. The row has no click handling.
 */
package app.databinding;

import app.BR;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;
import com.mineza.lib.db.entities.CustomFieldValueOption;

import java.util.List;
import app.databinding.adapters.TextBindings;
import app.databinding.adapters.ViewBindingAdapters;

public class CustomFieldItemBinding2 extends CustomFieldValueBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every view in this layout carries a binding tag, so all four slots come from
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout customFieldRoot;
    /**
     * The root and the label are held here rather than in the base class, whose constructor only
     * takes the icon and the value text.
     */
    private final TextView labelText;

    public CustomFieldItemBinding2(DataBindingComponent component, View root) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CustomField customField = this.customField;
        int labelId = 0;
        List<CustomFieldValueOption> optionList = this.options;
        CustomFieldValue customFieldValue = this.customFieldValue;

        // Mask 9 means the field changed (1) or a full refresh (8); the icon and the label depend
        // only on the field.
        long linit = (dirtyFlags & 9);
        if (linit != 0) {
            if (customField != null) {
                // A null field leaves labelId at 0, and that 0 is still passed to setLabel.
                labelId = customField.getCustomFieldLabelMessageID();
            }
        }

        if (linit != 0) {
            // setCustomFieldIcon receives the field even when it is null.
            ViewBindingAdapters.setCustomFieldIcon(this.customFieldIcon, customField);
            TextBindings.setLabel(this.labelText, labelId);
        }
        // Mask 14 covers value (2), options (4) and full refresh (8), because the value text needs
        // both the value and the options. For example, a new options list alone redraws the text
        // with the current value.
        if ((dirtyFlags & 14) != 0) {
            TextBindings.setCustomFieldValue(this.customFieldValueText, customFieldValue, optionList);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone satisfies masks 9 and 14, so one pass redraws all three bound views.
            mDirtyFlags = 8;
        }
        requestRebind();
    }


    private CustomFieldItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields; slots 1 and 2 go to the base class, while slots 0 and 3 are
        // kept in this class.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.customFieldIcon.setTag(null);
        this.customFieldValueText.setTag(null);
        this.customFieldRoot = (ConstraintLayout) bindings[0];
        this.customFieldRoot.setTag(null);
        this.labelText = (TextView) bindings[3];
        this.labelText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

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
    public void setCustomFieldValue(@Nullable CustomFieldValue customFieldValue) {
        this.customFieldValue = customFieldValue;
        synchronized(this) {
            // Bit 2 falls only in mask 14, so a new value redraws the value text but not the label
            // or icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customFieldValue);
        super.requestRebind();
    }

    @Override
    public void setOptions(@Nullable java.util.List<CustomFieldValueOption> options) {
        this.options = options;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.options);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.customField == variableId) {
            setCustomField((CustomField) variable);
        }
        else if (BR.customFieldValue == variableId) {
            setCustomFieldValue((CustomFieldValue) variable);
        }
        else if (BR.options == variableId) {
            // The cast to List is unchecked, so the element type of the list is not verified here.
            setOptions((java.util.List<CustomFieldValueOption>) variable);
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
