/*
 * Binds an edit form for a leaving reason's title with two-way flow. The reason's title fills the
 * text input, titleWatcher writes edits back to the reason, and the text value is shown as the
 * input layout's error. Setters OR their bit into dirtyFlags and request a rebind. executeBindings
 * takes and clears the flags and updates only the affected views, and it installs the watcher only
 * on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import app.BR;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.LeavingReason;
import app.databinding.adapters.TextBindings;

public class LeavingReasonEditBinding extends LeavingReasonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the leaving reason layout is found by id, at slot 3. The scroll view root, the
        // input layout and the edit text are slots 0, 1 and 2.
        sViewsWithIds.put(R.id.leavingReasonLayout, 3);
    }

    // writes the edited text back into the leaving reason title
    private InverseBindingListener titleWatcher =  new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text and writes it into the bound reason. If no reason is bound,
            // the edit is dropped.
            String data = TextViewBindingAdapter.getTextString(textInput);
            LeavingReason leavingReason = LeavingReasonEditBinding.this.leavingReason;
            boolean leavingReasonJavaLangObjectNull = (leavingReason) != (null);
            if (leavingReasonJavaLangObjectNull) {
                leavingReason.setLeavingReasonTitle(data);
            }
        }
    };

    // dirty flag
    private  long dirtyFlags = -1;

    public LeavingReasonEditBinding(DataBindingComponent component, View view) { this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds)); }

    private LeavingReasonEditBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (ConstraintLayout) bindings[3]
                , (NestedScrollView) bindings[0]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[1]
        );
        this.scrollView.setTag(null);
        this.textInput.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setEditable(boolean Editable) {
        this.editable = Editable;
    }

    @Override
    public void setLeavingReason(LeavingReason LeavingReason) {
        this.leavingReason = LeavingReason;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.leavingReason);
        super.requestRebind();
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;
        InverseBindingListener titleWatcher = this.titleWatcher;
        LeavingReason leavingReason = this.leavingReason;

        // Bits are 0x2 text, 0x8 leaving reason and 0x20 full invalidation. Example: setText alone
        // gives 0x2, so only the error text is updated, while invalidateAll's 0x20 updates all
        // three bindings.
        long dirtyFlags1 = dirtyFlags & 0x22L;
        long dirtyFlags2 = dirtyFlags & 0x28L;
        long dirtyFlags4 = dirtyFlags & 0x20L;
        java.lang.String dataBindingUtilLeavingReasonLeavingReasonTitle = null;

        // With no reason bound, the input is given a null title.
        if ((dirtyFlags2) != 0 && leavingReason != null) {
            dataBindingUtilLeavingReasonLeavingReasonTitle = leavingReason.getLeavingReasonTitle();
        }
        if ((dirtyFlags2) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // keeps the watcher's write-back from looping with this binding.
            TextViewBindingAdapter.setText(this.textInput, dataBindingUtilLeavingReasonLeavingReasonTitle);
        }
        if ((dirtyFlags4) != 0) {
            // The watcher never changes, so it is attached only on a full invalidation. The null
            // arguments leave no before, on or after text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, titleWatcher);
        }
        if ((dirtyFlags1) != 0) {
            TextBindings.setErrorText(this.textInputLayout, text);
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
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for the editable, leaving reason and text ids, and false for any other id.
        if (app.BR.editable == variableId) {
            setEditable((boolean) variable);
        } else if (app.BR.leavingReason == variableId) {
            setLeavingReason((LeavingReason) variable);
        } else if (app.BR.text == variableId) {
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
