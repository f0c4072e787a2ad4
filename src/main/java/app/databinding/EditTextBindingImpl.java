/*
 * Concrete two-way binding for a single editable text row with an action button. Each setter
 * stores its value, sets a dirty bit, notifies the property and requests a rebind. executeBindings
 * then copies the text and the enabled state into the views, and on a full rebind it attaches the
 * text watcher and the click listener. Typed text flows back through the watcher into setText, and
 * a button click hands the current text to the controller.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import app.databinding.listeners.ClickListenerImpl;
import app.R;
import app.BR;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.EditItemPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class EditTextBindingImpl extends EditItemBinding implements ClickListenerImpl.ClickHandler {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    /**
     * Built once in the constructor, then attached to the button only on a full rebind.
     */
    private final View.OnClickListener clickListener;

    /**
     * Copies the field's current text back through setText, which marks bit 1 and schedules a
     * rebind that writes that text to the field again.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String lastNameVal = TextViewBindingAdapter.getTextString(textField);
            String oldVal = text;
            if(EditTextBindingImpl.this != null) {
                EditTextBindingImpl.this.setText(lastNameVal);
            }
        }
    };

    /**
     * Dirty bits are 1 text, 2 enabled, 4 controller and 8 full rebind. The starting value -1 sets
     * every bit until the constructor's invalidateAll replaces it with 8.
     */
    private long dirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 3 of the mapped views is the text input layout, located by this id.
        sViewsWithIds.put(R.id.editTextLayout, 3);
    }

    public EditTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root ,mapBindings(bindingComponent,root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    /**
     * Bit 4 appears in no executeBindings mask because the controller is read only when the button
     * is clicked.
     */
    @Override
    public void setController(EditItemPresenter controller) {
        this.controller = controller;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.inputText);
        super.requestRebind();
    }

    /**
     * Ignores both arguments and reads text and controller at click time, so the latest setText
     * value is sent even if no rebind has run yet. With no controller set, the click does nothing.
     */
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        String text = this.text;
        EditItemPresenter controller = this.controller;
        boolean controllerJavaLangObjectNull = controller != null;
        if(controllerJavaLangObjectNull) {
            controller.onTextChanged(text);
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so a setter running meanwhile marks a fresh
        // bit for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        boolean enabled = this.enabled;

        // 0xA is enabled (2) plus full rebind (8). For example, after setEnabled(false) the flags
        // are 2, and 2 & 0xA is nonzero, so both the field and the button are disabled.
        long bindEnabled = (dirtyFlags & 0xAL);
        boolean bindEnabledInt = false;
        if(bindEnabled != 0) {
            bindEnabledInt = enabled;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.textField, text);
        }
        if (bindEnabled != 0) {
            this.textField.setEnabled(bindEnabledInt);
            this.actionButton.setEnabled(bindEnabledInt);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind, so the watcher and listener are not re-added on
            // every change.
            TextViewBindingAdapter.setTextWatcher(this.textField, null, null, null, textWatcher);
            this.actionButton.setOnClickListener(clickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone is enough because every mask in executeBindings includes it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private EditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputEditText) bindings[1], (MaterialButton) bindings[2], (TextInputLayout) bindings[3]
        );
        this.textField.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (app.BR.enabled == variableId) {
            setEnabled((boolean) variable);
        } else if (app.BR.controller == variableId) {
            setController((EditItemPresenter) variable);
        } else if (app.BR.inputText == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
