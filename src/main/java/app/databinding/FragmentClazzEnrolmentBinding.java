/*
 * Binds the class enrolment edit form, whose twelve slots hold a scroll view, five input layouts,
 * and the inner fields, dropdowns and root layout. Each of the twelve variables owns one bit in
 * dirtyFlags, which its setter sets before it requests a rebind, and setVariable routes ids from
 * the data binding runtime to those setters. A rebind pass reads only two values: the enabled
 * flag, which goes to all five input layouts, and the error text, which shows on the leaving
 * reason layout. The other variables are only kept in fields for the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.model.OptionItem;
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.SelectionPresenter;
import java.util.List;

/**
 * Binding of fragment_clazz_enrolment: the enrolment form (dates, leaving reason, comment, note).
 * The enabled flag enables its fields; the error text shows on the leaving reason.
 */
public class FragmentClazzEnrolmentBinding extends ClazzEnrolmentEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. These views are reached by id only, in slots 6 to 11,
        // while slots 0 to 5 hold the root and the five input layouts that carry bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reasonField, 6);
        sViewsWithIds.put(R.id.reasonDropdown, 7);
        sViewsWithIds.put(R.id.commentField, 8);
        sViewsWithIds.put(R.id.dateDropdown, 9);
        sViewsWithIds.put(R.id.noteField, 10);
        sViewsWithIds.put(R.id.rootLayout, 11);
    }

    /** One bit a variable, and 0x1000L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    public FragmentClazzEnrolmentBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, one for each view that mapBindings records.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentClazzEnrolmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters: slot 1 fills the second
        // view parameter, and the root scroll view in slot 0 is passed last.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]);
        // Resets the tags that mapBindings used to find the six bound views.
        this.scrollView.setTag(null);
        this.reasonLayout.setTag(null);
        this.commentLayout.setTag(null);
        this.dateLayout.setTag(null);
        this.dateLayoutEnd.setTag(null);
        this.noteLayout.setTag(null);
        setRootTag(root);
        // Leaves the full-rebind bit set, so the first pass applies both the enabled state and the
        // error text.
        invalidateAll();
    }

    @Override
    public void setClazzEnrolment(@Nullable ClazzEnrolmentWithLeavingReason clazzEnrolment) {
        this.mClazzEnrolment = clazzEnrolment;
        // Each setter marks one bit. clazzEnrolment takes 0x1 and the bits double up to label at
        // 0x800, so the twelve variables fill bits 0 to 11 and the full-rebind bit 0x1000 sits
        // just past them.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding about the change before the rebind is queued.
        notifyPropertyChanged(app.BR.clazzEnrolment);
        super.requestRebind();
    }

    @Override
    public void setStartIndex(@Nullable Integer startIndex) {
        this.mStartIndex = startIndex;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.startIndex);
        super.requestRebind();
    }

    @Override
    public void setEndIndex(@Nullable Integer endIndex) {
        this.mEndIndex = endIndex;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.endIndex);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.BR.title);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            // Bit 0x10 is one of only two bits that executeBindings reads, so a change here resets
            // every field layout's enabled state on the next pass.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.ClazzEnrolmentEditPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(app.BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLeavingReasons(@Nullable List<OptionItem> leavingReasons) {
        this.mLeavingReasons = leavingReasons;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(app.BR.leavingReasons);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.mHint = hint;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(app.BR.hint);
        super.requestRebind();
    }

    @Override
    public void setErrorText(@Nullable String errorText) {
        this.mErrorText = errorText;
        synchronized(this) {
            // Bit 0x100 drives the only other view update, the error shown on the leaving reason
            // layout.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(app.BR.errorText);
        super.requestRebind();
    }

    @Override
    public void setSelectedLeavingReasons(@Nullable List<OptionItem> selectedLeavingReasons) {
        this.mSelectedLeavingReasons = selectedLeavingReasons;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(app.BR.selectedLeavingReasons);
        super.requestRebind();
    }

    @Override
    public void setReasonAdapter(@Nullable SelectionPresenter.ItemPresenter<OptionItem> reasonAdapter) {
        this.mReasonAdapter = reasonAdapter;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(app.BR.reasonAdapter);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(app.BR.label);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for ids this layout declares, so the caller can tell whether the
        // variable was applied. A value of the wrong type throws ClassCastException, and a null
        // for enabled throws NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (app.BR.clazzEnrolment == variableId) {
            setClazzEnrolment((ClazzEnrolmentWithLeavingReason) variable);
        }
        else if (app.BR.startIndex == variableId) {
            setStartIndex((Integer) variable);
        }
        else if (app.BR.endIndex == variableId) {
            setEndIndex((Integer) variable);
        }
        else if (app.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (app.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (app.BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.ClazzEnrolmentEditPresenter) variable);
        }
        else if (app.BR.leavingReasons == variableId) {
            setLeavingReasons((List) variable);
        }
        else if (app.BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (app.BR.errorText == variableId) {
            setErrorText((String) variable);
        }
        else if (app.BR.selectedLeavingReasons == variableId) {
            setSelectedLeavingReasons((List) variable);
        }
        else if (app.BR.reasonAdapter == variableId) {
            setReasonAdapter((SelectionPresenter.ItemPresenter) variable);
        }
        else if (app.BR.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable variables are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, which both masks in executeBindings include, so
            // everything bound here is reapplied.
            dirtyFlags = 0x1000L;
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
        // Takes and clears the flags under the lock, so a setter that runs during the pass marks
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read after the flags are taken, so this pass binds values at least as new
        // as the bits it cleared.
        boolean mEnabled = this.mEnabled;
        String mErrorText = this.mErrorText;
        // 0x1010 is the enabled bit plus the full-rebind bit. For example, after setErrorText
        // alone the flags are 0x100, so this test fails and the layouts keep their enabled state.
        if ((dirtyFlags & 0x1010L) != 0) {
            this.dateLayout.setEnabled(mEnabled);
            this.dateLayoutEnd.setEnabled(mEnabled);
            this.reasonLayout.setEnabled(mEnabled);
            this.commentLayout.setEnabled(mEnabled);
            this.noteLayout.setEnabled(mEnabled);
        }
        // 0x1100 is the error-text bit plus the full-rebind bit; a null error text clears the
        // error that is shown.
        if ((dirtyFlags & 0x1100L) != 0) {
            this.reasonLayout.setError(mErrorText);
        }
    }
}
