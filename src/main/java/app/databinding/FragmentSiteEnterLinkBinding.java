/*
 * Binds six variables onto a text input layout, a label and an action button: the button's enabled
 * state, the field's text, hint and error, and the label's text. Each setter stores its value in
 * the inherited field, sets that variable's bit in dirtyFlags under the object's lock, notifies
 * property observers and requests a rebind. When the rebind runs, executeBindings takes and clears
 * the mask and pushes only the values whose bits, or the full-rebind bit, are set. setVariable
 * lets callers reach the same setters through BR ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;

/**
 * Binding of fragment_site_enter_link: a label, the link field and its button.
 */
public class FragmentSiteEnterLinkBinding extends TextInputButtonBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root layout, taken from slot 0 of the mapped views; it is held only so its tag can be
     * cleared.
     */
    private final android.widget.LinearLayout mboundView0;

    /** One bit a variable, and 0x40L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    public FragmentSiteEnterLinkBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: slot 0 is the root, and slots 1 to 3 are the input
        // layout, label and button passed to the base constructor. With no includes and no id
        // table, every view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSiteEnterLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's binding tag is cleared once its reference is stored, and setRootTag
        // then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.inputLayout.setTag(null);
        this.textView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with the full-rebind bit, so the first executeBindings
        // pushes every value even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void setFlagEnabled(boolean flag) {
        this.flagEnabled = flag;
        // The lock matches the one in executeBindings, so a bit set while a rebind is taking its
        // snapshot is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.flagEnabled);
        super.requestRebind();
    }

    @Override
    public void setTextValue(@Nullable java.lang.String textValue) {
        this.textValue = textValue;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.textValue);
        super.requestRebind();
    }

    @Override
    public void setHintValue(@Nullable java.lang.String hintValue) {
        this.hintValue = hintValue;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.hintValue);
        super.requestRebind();
    }

    @Override
    public void setLabelValue(@Nullable java.lang.String labelValue) {
        this.labelValue = labelValue;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.BR.labelValue);
        super.requestRebind();
    }

    @Override
    public void setErrorValue(@Nullable java.lang.String errorValue) {
        this.errorValue = errorValue;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.BR.errorValue);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.TextInputPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(app.BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (app.BR.flagEnabled == variableId) {
            setFlagEnabled((Boolean) variable);
        }
        else if (app.BR.textValue == variableId) {
            setTextValue((java.lang.String) variable);
        }
        else if (app.BR.hintValue == variableId) {
            setHintValue((java.lang.String) variable);
        }
        else if (app.BR.labelValue == variableId) {
            setLabelValue((java.lang.String) variable);
        }
        else if (app.BR.errorValue == variableId) {
            setErrorValue((java.lang.String) variable);
        }
        else if (app.BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.TextInputPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given zero local fields, so no observable field ever reports here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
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
        // Copying the mask and zeroing it together means setters racing with this pass only add
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean flagEnabled = this.flagEnabled;
        java.lang.String textValue = this.textValue;
        java.lang.String hintValue = this.hintValue;
        java.lang.String labelValue = this.labelValue;
        java.lang.String errorValue = this.errorValue;
        // Each test pairs one variable bit with the full-rebind bit. For example, after only
        // setFlagEnabled the mask is 0x01: 0x01 & 0x41 is non-zero, so the button updates, while
        // 0x01 & 0x48 is zero, so the label is left alone.
        if ((dirtyFlags & 0x41L) != 0) {
            this.actionButton.setEnabled(flagEnabled);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, labelValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.inputLayout.setHint(hintValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.inputLayout.setError(errorValue);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // If the input layout holds no edit text, the text value is skipped rather than
            // failing.
            if (this.inputLayout.getEditText() != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLayout.getEditText(), textValue);
            }
        }
    }
}
