/*
 * Shows a holiday's name and its start and end dates in three edit fields, and the label in the
 * type field. One flag enables all four input layouts, and edits to the name and dates flow back
 * into the same holiday object. Each setter stores its value, sets its dirty bit and asks for a
 * rebind. executeBindings then takes the bits under the lock and rewrites only the views whose
 * bit, or the full-rebind bit, is set. The three inverse listeners are attached only on a full
 * rebind, which the constructor's invalidateAll arranges for the first pass.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.R;
import app.adapters.DateBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.Holiday;

/**
 * Binding of fragment_holiday_edit: the holiday's name, start and end dates, and its type (the
 * label), enabled by the enabled flag. The typed name and the picked dates go back into the holiday.
 */
public class FragmentHolidayEditBinding extends HolidayEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the root layout is found by id (slot 4). The other nine views are located by their
        // binding tags, which is why mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.holidayRoot, 4);
    }

    /** One bit a variable, and 0x10L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    /** The fields the base has no view for: name (slot 5), start and end date (6, 8), type (9). */
    private final TextInputEditText nameField;
    private final TextInputLayout endDateLayout;
    private final TextInputEditText startDateField;
    private final TextInputEditText endDateField;
    private final TextInputEditText typeField;

    // writes the typed name back into the holiday
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the holiday that is current at the moment of the edit, so a holiday set later
            // receives later edits; with no holiday the typed text is dropped. This binding sets
            // no dirty bit for the write, so the write schedules no rebind of its own.
            Holiday holiday = FragmentHolidayEditBinding.this.mHoliday;
            if (holiday != null) {
                holiday.setHolName(TextViewBindingAdapter.getTextString(nameField));
            }
        }
    };

    // writes the picked start date back into the holiday
    private InverseBindingListener startDateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the name listener, but the value is read from the start field
            // through DateBindingAdapter.getDate.
            Holiday holiday = FragmentHolidayEditBinding.this.mHoliday;
            if (holiday != null) {
                holiday.setHolStartTime(DateBindingAdapter.getDate(startDateField));
            }
        }
    };

    // writes the picked end date back into the holiday
    private InverseBindingListener endDateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            Holiday holiday = FragmentHolidayEditBinding.this.mHoliday;
            if (holiday != null) {
                holiday.setHolEndTime(DateBindingAdapter.getDate(endDateField));
            }
        }
    };

    public FragmentHolidayEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentHolidayEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]);
        this.nameField = (TextInputEditText) bindings[5];
        this.startDateField = (TextInputEditText) bindings[6];
        // Slot 7 is the end-date layout, the one view among these that is a layout rather than an
        // edit field. It is kept so the enabled flag can reach it.
        this.endDateLayout = (TextInputLayout) bindings[7];
        this.endDateField = (TextInputEditText) bindings[8];
        this.typeField = (TextInputEditText) bindings[9];
        // Clears the tags that mapBindings used to find these views, now that lookup is done.
        this.nameField.setTag(null);
        this.startDateField.setTag(null);
        this.endDateLayout.setTag(null);
        this.endDateField.setTag(null);
        this.typeField.setTag(null);
        this.holidayScroll.setTag(null);
        this.holidayNameLayout.setTag(null);
        this.holidayDateLayout.setTag(null);
        this.holidayTypeLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // three listeners.
        invalidateAll();
    }

    @Override
    public void setHoliday(@Nullable Holiday holiday) {
        this.mHoliday = holiday;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same lock. A set that races with a pass is kept for the next one.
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
        // Dispatches by variable id to the typed setter; an unknown id returns false and changes
        // nothing. A value of the wrong type fails the cast, and a null for enabled throws when it
        // is unboxed.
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
            // Replaces the flags rather than ORing into them. The 0x10 bit alone makes every mask
            // in executeBindings match, so separately set bits would add nothing.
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
        // Fields are read into locals once, so each block below works from a single value for the
        // whole pass.
        boolean mEnabled = this.mEnabled;
        Holiday mHoliday = this.mHoliday;
        // 0x11 is the holiday bit or the full-rebind bit. After only setHoliday the flags are 0x1,
        // so this block rewrites the name and both dates. Because 0x1 & 0x14 and 0x1 & 0x18 are
        // both 0, the enabled state and the type text are left as they were. A null holiday shows
        // a null name and 0L for both dates.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.nameField, mHoliday != null ? mHoliday.getHolName() : null);
            DateBindingAdapter.setDate(this.startDateField, mHoliday != null ? mHoliday.getHolStartTime() : 0L);
            DateBindingAdapter.setDate(this.endDateField, mHoliday != null ? mHoliday.getHolEndTime() : 0L);
        }
        // 0x14 covers the enabled bit or a full rebind. The same flag enables all four input
        // layouts, the end-date one included.
        if ((dirtyFlags & 0x14L) != 0) {
            this.holidayNameLayout.setEnabled(mEnabled);
            this.holidayDateLayout.setEnabled(mEnabled);
            this.endDateLayout.setEnabled(mEnabled);
            this.holidayTypeLayout.setEnabled(mEnabled);
        }
        // 0x18 covers the label bit or a full rebind. The label is shown as the type text, and no
        // listener writes it back.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.typeField, this.mLabel);
        }
        // Listeners are attached only when 0x10 is set, which happens only after invalidateAll.
        // Ordinary setter changes therefore never re-register them.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameField, null, null, null, nameWatcher);
            DateBindingAdapter.setDateListener(this.startDateField, startDateWatcher);
            DateBindingAdapter.setDateListener(this.endDateField, endDateWatcher);
        }
    }
}
