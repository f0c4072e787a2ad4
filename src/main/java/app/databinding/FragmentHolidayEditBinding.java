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
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.Holiday;

/**
 * Binding of fragment_holiday_edit: the holiday's name, dates and type fields, enabled by the
 * enabled flag.
 */
public class FragmentHolidayEditBinding extends HolidayEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.holidayRoot, 4);
    }

    /** One bit a variable, and 0x10L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    public FragmentHolidayEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHolidayEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]);
        this.holidayScroll.setTag(null);
        this.holidayNameLayout.setTag(null);
        this.holidayDateLayout.setTag(null);
        this.holidayTypeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHoliday(@Nullable Holiday holiday) {
        this.mHoliday = holiday;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.holiday);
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
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.BR.label);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (app.BR.holiday == variableId) {
            setHoliday((Holiday) variable);
        }
        else if (app.BR.startIndex == variableId) {
            setStartIndex((Integer) variable);
        }
        else if (app.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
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
        boolean mEnabled = this.mEnabled;
        if ((dirtyFlags & 0x14L) != 0) {
            this.holidayNameLayout.setEnabled(mEnabled);
            this.holidayDateLayout.setEnabled(mEnabled);
            this.holidayTypeLayout.setEnabled(mEnabled);
        }
    }
}
