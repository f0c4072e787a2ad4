/*
 * Drives a join-by-code form. A loading flag shows the progress indicator and disables the
 * positive button, an error flag shows the error text, and a text value and an enabled flag feed
 * the code field and its layout. Text typed into the field goes back through setText, which stores
 * it and schedules a rebind like any other setter. executeBindings takes the dirty bits under the
 * lock and touches only the views whose bit, or the full-rebind bit, is set. The text watcher is
 * attached only on the full-rebind pass that the constructor triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.FormFieldController;

/**
 * Binding of fragment_join_with_code: the code field with its label, error and progress, and two
 * buttons. While loading the progress shows and the positive button is off; an error shows the
 * error text. The code field shows the text, takes what is typed as the text, and is enabled by
 * isEnabled.
 */
public class FragmentJoinWithCodeBinding extends FormFieldBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 4);
        sViewsWithIds.put(R.id.negativeButton, 5);
        sViewsWithIds.put(R.id.labelBarrier, 6);
        sViewsWithIds.put(R.id.labelText, 7);
        sViewsWithIds.put(R.id.inputEditText, 8);
        // Six views are found by id. The scroll view, positive button, progress indicator and
        // error text are tagged views in slots 0 to 3, which gives the 10 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.inputLayout, 9);
    }

    /** One bit a variable, and 0x8L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    // takes the typed code as the text
    private InverseBindingListener inputEditTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Calls setText rather than writing into a model object, so each keystroke sets bit
            // 0x10 and schedules a pass that writes the same text back.
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // this echo does not reset the field.
            setText(TextViewBindingAdapter.getTextString(inputEditText));
        }
    };

    public FragmentJoinWithCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentJoinWithCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]);
        this.scrollView.setTag(null);
        this.positiveButton.setTag(null);
        this.progressIndicator.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass writes every bound view and registers the text watcher.
        invalidateAll();
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setIsError(boolean isError) {
        this.mIsError = isError;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.isError);
        super.requestRebind();
    }

    @Override
    public void setController(@Nullable FormFieldController controller) {
        this.mController = controller;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.controller);
        super.requestRebind();
    }

    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.BR.text);
        super.requestRebind();
    }

    public void setIsEnabled(boolean isEnabled) {
        this.mIsEnabled = isEnabled;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(app.BR.isEnabled);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps each known id to its setter and returns false for any other. A null for a Boolean
        // variable throws on unboxing.
        if (app.BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (app.BR.isError == variableId) {
            setIsError((Boolean) variable);
        }
        else if (app.BR.controller == variableId) {
            setController((FormFieldController) variable);
        }
        else if (app.BR.text == variableId) {
            setText((String) variable);
        }
        else if (app.BR.isEnabled == variableId) {
            setIsEnabled((Boolean) variable);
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
            // Overwrites the flags with 0x8, which every mask below includes, so a single pass
            // rewrites all bound views.
            dirtyFlags = 0x8L;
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
        // Bits are 0x1 loading, 0x2 error, 0x4 controller, 0x8 full rebind, 0x10 text and 0x20
        // enabled.
        boolean mIsLoading = this.mIsLoading;
        boolean mIsError = this.mIsError;
        // 0x9 is loading or a full rebind. With isLoading true the indicator shows and the
        // positive button is disabled. With false the indicator is GONE, taking no space, and the
        // button is enabled again.
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressIndicator.setVisibility(mIsLoading ? View.VISIBLE : View.GONE);
            this.positiveButton.setEnabled(!mIsLoading);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is error or a full rebind. This binding sets no error message, only whether the
            // error view is shown.
            this.errorText.setVisibility(mIsError ? View.VISIBLE : View.GONE);
        }
        // 0x18 is text or a full rebind. After a keystroke the flags are 0x10, so only this block
        // runs, and the loading and error blocks do not.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.inputEditText, this.mText);
        }
        // 0x28 is isEnabled or a full rebind. It enables the input layout, not the positive
        // button, which follows isLoading instead.
        if ((dirtyFlags & 0x28L) != 0) {
            this.inputLayout.setEnabled(this.mIsEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The three null arguments leave the before-, on- and after-change callbacks unset, so
            // only the inverse listener hears edits.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputEditTextWatcher);
        }
    }
}
