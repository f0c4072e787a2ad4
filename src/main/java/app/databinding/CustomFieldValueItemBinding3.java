/*
 * Binds a row with a custom field's icon, label and value text. setCustomField marks 0x1,
 * setCustomFieldValue marks 0x2, and 0x4 is a full invalidation. The icon and label follow the
 * field, the text follows the value, and the root's visibility is recomputed from both whenever
 * either changes.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.TextBindings;
import app.databinding.adapters.ViewBindingAdapters;

public class CustomFieldValueItemBinding3 extends CustomFieldItemBinding  {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    private final ConstraintLayout rootLayout;

    private final TextView labelView;

    private long dirtyFlags = -1L;

    public CustomFieldValueItemBinding3(DataBindingComponent bindingComponent, View root) {
        // No id map is set, so all four slots come from the layout's bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.mineza.lib.db.entities.CustomField customFieldField = this.customField;
        int customFieldLabelMessageIDCustomField = 0;
        com.mineza.lib.db.entities.CustomFieldValue customFieldValue = this.customFieldValue;
        java.lang.String customFieldValueCustomFieldValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (customFieldField != null) {
                    // The label id stays 0 when no field is bound.
                    customFieldLabelMessageIDCustomField = customFieldField.getCustomFieldLabelMessageID();
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (customFieldValue != null) {
                    // The text stays null when no value object is bound.
                    customFieldValueCustomFieldValue = customFieldValue.getCustomFieldValueValue();
                }
            }

        }

        // Mask 0x5 is the field bit or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapters.setCustomFieldIcon(this.fieldIcon, customFieldField);

            TextBindings.setLabel(this.labelView, customFieldLabelMessageIDCustomField);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, customFieldValueCustomFieldValue);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setCustomFieldValue alone gives 0x2; 0x2 & 0x5 is zero, so the icon and
            // label are skipped, while 0x2 & 0x6 and 0x2 & 0x7 are nonzero, so the text and
            // visibility update.
            app.util.ViewUtils.setVisibleIfValue(this.rootLayout, customFieldField, customFieldValue);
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
            // Each mask (0x5, 0x6, 0x7) contains 0x4, so this single bit refreshes everything.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    private CustomFieldValueItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the icon (slot 1) and value text (slot 2); the root (slot 0) and
        // label (slot 3) are kept in this class.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        fieldIcon.setTag(null);
        this.valueText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        labelView = (TextView) bindings[3];
        labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts iIncludes = null;
        SparseIntArray iViewsWithIds = null;
        includes = iIncludes;
        viewIdMap = iViewsWithIds;
    }

    @Override
    public void setCustomField(@Nullable com.mineza.lib.db.entities.CustomField customField) {
        this.customField = customField;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customField);
        super.requestRebind();
    }

    @Override
    public void setCustomFieldValue(@Nullable com.mineza.lib.db.entities.CustomFieldValue customFieldValue) {
        this.customFieldValue = customFieldValue;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customFieldValue);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the two field variables.
        boolean variableSet = true;
        if (BR.customField == variableId) {
            setCustomField((com.mineza.lib.db.entities.CustomField) variable);
        }
        else if (BR.customFieldValue == variableId) {
            setCustomFieldValue((com.mineza.lib.db.entities.CustomFieldValue) variable);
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
