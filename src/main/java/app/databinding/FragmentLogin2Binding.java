/*
 * Fills a two-input edit form with a title and subtitle, a hint on the first input layout and a
 * value in the first input. One enabled flag is shared by both input layouts and the save button.
 * Each setter stores its value in a base-class field, sets its dirty bit and requests a rebind.
 * executeBindings reads the bits under the lock and updates only the views whose bit, or the
 * full-rebind bit 0x80, is set. No listener writes edits back, so text typed into the inputs stays
 * in the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.EditFormController;

/**
 * Binding of fragment_login2: the two-field edit form (title, subtitle, two inputs, save, cancel
 * and delete). The enabled flag enables the inputs and the save button.
 */
public class FragmentLogin2Binding extends AbstractEditFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarrier, 7);
        sViewsWithIds.put(R.id.cancelButton, 8);
        sViewsWithIds.put(R.id.deleteButton, 9);
        sViewsWithIds.put(R.id.iconView, 10);
        sViewsWithIds.put(R.id.secondInputEdit, 11);
        sViewsWithIds.put(R.id.bottomBarrier, 12);
        // Seven views are found by id (slots 7 to 13). The root and six bound views are located by
        // tag in slots 0 to 6, so 14 slots are mapped.
        sViewsWithIds.put(R.id.footerView, 13);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /** One bit a variable, and 0x80L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    public FragmentLogin2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentLogin2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[13]);
        // The root (slot 0) is not among the views passed to the base, so this class holds it
        // itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Untags the root and the six bound views once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.firstInputLayout.setTag(null);
        this.firstInputEdit.setTag(null);
        this.secondInputLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass writes all bound values, null ones
        // included.
        invalidateAll();
    }

    @Override
    public void setValue(@Nullable String value) {
        // The field is written before the bit is set under the lock, and executeBindings reads
        // fields after taking that lock. A pass that sees the bit therefore also sees the new
        // value.
        this.valueText = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.value);
        super.requestRebind();
    }

    @Override
    public void setIsVisible(boolean isVisible) {
        this.isVisibleFlag = isVisible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.isVisible);
        super.requestRebind();
    }

    @Override
    public void setIsEnabled(boolean isEnabledFlag) {
        this.isEnabledFlag = isEnabledFlag;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.isEnabled);
        super.requestRebind();
    }

    @Override
    public void setMainText(@Nullable String mainText) {
        this.mainText = mainText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.BR.mainText);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable EditFormController presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setSubText(@Nullable String subText) {
        this.subText = subText;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(app.BR.subText);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String hintText) {
        this.hintText = hintText;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(app.BR.hint);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Seven ids are routed to their setters, and any other id returns false. Boolean variables
        // are unboxed, so passing null for isVisible or isEnabled throws.
        boolean variableSet = true;
        if (app.BR.value == variableId) {
            setValue((String) variable);
        }
        else if (app.BR.isVisible == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (app.BR.isEnabled == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else if (app.BR.mainText == variableId) {
            setMainText((String) variable);
        }
        else if (app.BR.presenter == variableId) {
            setPresenter((EditFormController) variable);
        }
        else if (app.BR.subText == variableId) {
            setSubText((String) variable);
        }
        else if (app.BR.hint == variableId) {
            setHint((String) variable);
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
        synchronized(this) {
            // 0x80 alone matches every mask below, since each mask includes that bit.
            dirtyFlags = 0x80L;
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
        // Bits are 0x1 value, 0x2 isVisible, 0x4 isEnabled, 0x8 mainText, 0x10 presenter, 0x20
        // subText, 0x40 hint and 0x80 full rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String valueText = this.valueText;
        boolean isEnabledFlag = this.isEnabledFlag;
        String mainText = this.mainText;
        String subText = this.subText;
        String hintText = this.hintText;
        // 0x84 is isEnabled or a full rebind. For example, setIsEnabled(false) leaves the flags at
        // 0x4, and 0x4 & 0x84 is nonzero, so both input layouts and the save button turn off.
        // Meanwhile 0x4 & 0x88, 0xa0, 0xc0 and 0x81 are all 0, so no text is rewritten.
        if ((dirtyFlags & 0x84L) != 0) {
            this.firstInputLayout.setEnabled(isEnabledFlag);
            this.secondInputLayout.setEnabled(isEnabledFlag);
            this.saveButton.setEnabled(isEnabledFlag);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // 0x88 is mainText or a full rebind, and the title view shows mainText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mainText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // 0xa0 is subText or a full rebind, and the subtitle view shows subText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // 0xc0 is hint or a full rebind. The hint goes on the first input layout only, and the
            // second layout gets none from this binding.
            this.firstInputLayout.setHint(hintText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // 0x81 is value or a full rebind, and only the first input receives the value. With no
            // watcher attached, a later setValue with different text overwrites whatever the user
            // typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInputEdit, valueText);
        }
    }
}
