/*
 * Binds a class log edit form: a date field and a time field that are filled from long values and
 * written back to them, plus the enabled state and error messages of two input layouts. The
 * setters for title, date, time, count, description, enabled and editing each set their own bit
 * (0x1, 0x4, 0x80, 0x20, 0x40, 0x10, 0x100) and request a rebind; 0x200 marks a full rebind.
 * executeBindings pushes only the changed inputs to views. On a full rebind it installs listeners
 * that read the edited date or time back through setLogDate and setLogTime, which makes both
 * fields two-way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mineza.lib.db.entities.ClazzLog;


import app.R;
import app.BR;
import app.adapters.DateBindingAdapter;
import com.mineza.port.android.view.binding.EditableBindingAdapter;

public class ClazzLogEditBindingImpl extends ClazzLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The time edit column has an id rather than a binding tag; mapBindings places it in slot
        // 5 of the six.
        sViewsWithIds.put(R.id.time_edit_column, 5);
    }
    // views
    @NonNull
    private final TextInputEditText timeEdit;
    // Inverse Binding Event Handlers
    private InverseBindingListener timeEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // When the time field changes, the time is read back from the view and stored through
            // setLogTime, which sets bit 0x80 and schedules a rebind that writes the time to
            // timeEdit again.
            long callbackArg_0 = DateBindingAdapter.getTime(timeEdit);
            ClazzLogEditBindingImpl binding = ClazzLogEditBindingImpl.this;
            long logTime = binding.mLogTime;
            if (binding != null) {
                binding.setLogTime(callbackArg_0);
            }
        }
    };
    private InverseBindingListener titleEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The same path serves the date field: the date read from titleEditText goes through
            // setLogDate and bit 0x4.
            long callbackArg_0 = DateBindingAdapter.getDate(titleEditText);
            ClazzLogEditBindingImpl binding = ClazzLogEditBindingImpl.this;
            long logDate = binding.mLogDate;
            if (binding != null) {
                binding.setLogDate(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set so the binding counts as pending until invalidateAll sets the
     * full-rebind bit 0x200.
     */
    private long mDirtyFlags = -1L;

    public ClazzLogEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClazzLogEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.inputLayoutDate.setTag(null);
        this.inputLayoutDescription.setTag(null);
        this.scrollView.setTag(null);
        // The time edit field is held as a private field here instead of being passed to the base
        // constructor.
        this.timeEdit = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.timeEdit.setTag(null);
        this.titleEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }


    @Override
    public void setClazzLog(@Nullable ClazzLog ClazzLog) {
        this.mClazzLog = ClazzLog;
    }
    @Override
    public void setLogTitle(@Nullable String LogTitle) {
        this.mLogTitle = LogTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.logTitle);
        super.requestRebind();
    }
    @Override
    public void setLogDate(long LogDate) {
        this.mLogDate = LogDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.logDate);
        super.requestRebind();
    }

    @Override
    public void setLogTime(long LogTime) {
        this.mLogTime = LogTime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.logTime);
        super.requestRebind();
    }
    @Override
    public void setLogCount(@Nullable Integer LogCount) {
        this.mLogCount = LogCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.logCount);
        super.requestRebind();
    }
    @Override
    public void setLogDescription(@Nullable String LogDescription) {
        this.mLogDescription = LogDescription;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.logDescription);
        super.requestRebind();
    }
    @Override
    public void setLogEnabled(boolean LogEnabled) {
        this.mLogEnabled = LogEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.logEnabled);
        super.requestRebind();
    }
    @Override
    public void setLogEditing(@Nullable String LogEditing) {
        this.mLogEditing = LogEditing;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.logEditing);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String LogTitle = mLogTitle;
        long LogDate = mLogDate;
        boolean LogEnabled = mLogEnabled;
        java.lang.Integer LogCount = mLogCount;
        java.lang.String LogDescription = mLogDescription;
        long LogTime = mLogTime;
        java.lang.String LogEditing = mLogEditing;
        // LogTitle != null
        boolean logTitleJavaLangObjectNull = (dirtyFlags & 0x201L) != 0 && LogTitle != null;
        // safeUnbox(LogCount)
        int logCountInt = (dirtyFlags & 0x264L) != 0 ? ViewDataBinding.safeUnbox(LogCount) : 0;
        // LogEditing != null
        boolean logEditingJavaLangObjectNull = (dirtyFlags & 0x300L) != 0 ? LogEditing != null : false;

        if ((dirtyFlags & 0x300L) != 0) {
            // The editing string becomes the date layout's error, and a non-null value turns the
            // error display on.
            this.inputLayoutDate.setError(LogEditing);
            this.inputLayoutDate.setErrorEnabled(logEditingJavaLangObjectNull);
        }
        // 0x210 is a change to enabled or a full rebind.
        if ((dirtyFlags & 0x210L) != 0) {
            this.inputLayoutDescription.setEnabled(LogEnabled);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.inputLayoutDescription.setError(LogTitle);
            this.inputLayoutDescription.setErrorEnabled(logTitleJavaLangObjectNull);
        }
        // On a full rebind both fields are made non-editable and the change listeners are
        // installed, once each, so values change only through the adapters and flow back through
        // the setters.
        if ((dirtyFlags & 0x200L) != 0) {
            EditableBindingAdapter.setNonEditable(this.timeEdit, true);
            DateBindingAdapter.setTimeListener(this.timeEdit, timeEditandroidTextAttrChanged);
            DateBindingAdapter.setDateListener(this.titleEditText, titleEditTextandroidTextAttrChanged);
            EditableBindingAdapter.setNonEditable(this.titleEditText, true);
            // Input type 0 is InputType.TYPE_NULL, so the date field accepts no typed input.
            if(ViewDataBinding.getBuildSdkInt() >= 3) {
                this.titleEditText.setInputType(0);
            }
        }
        // 0x280 is a time change or a full rebind.
        if ((dirtyFlags & 0x280L) != 0) {
            DateBindingAdapter.setTime(this.timeEdit, LogTime);
        }
        if ((dirtyFlags & 0x264L) != 0) {
            // Example: setLogCount(null) sets only 0x20, so setDate receives the current date, the
            // current description and a count of 0.
            DateBindingAdapter.setDate(this.titleEditText, LogDate, LogDescription, logCountInt);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clazzLog == variableId) {
            setClazzLog((ClazzLog) variable);
        }
        else if (BR.logTitle == variableId) {
            setLogTitle((String) variable);
        }
        else if (BR.logDate == variableId) {
            setLogDate((long) variable);
        }
        else if (BR.logTime == variableId) {
            setLogTime((long) variable);
        }
        else if (BR.logCount == variableId) {
            setLogCount((Integer) variable);
        }
        else if (BR.logDescription == variableId) {
            setLogDescription((String) variable);
        }
        else if (BR.logEnabled == variableId) {
            setLogEnabled((boolean) variable);
        }
        else if (BR.logEditing == variableId) {
            setLogEditing((String) variable);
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
