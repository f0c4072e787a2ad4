/*
 * Keeps a date picker and a selected time, in epoch milliseconds, in step both ways.
 * setSelectedTime marks bit 0x1, and executeBindings re-initialises the picker on that day, also
 * installing datePickerWatcher. A date the user picks runs the watcher, which builds the new time
 * and calls setSelectedTime, so the next pass re-initialises the picker on the day it already
 * shows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;
import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.DateSelectController;
import java.util.Calendar;

/**
 * Binding of fragment_register_age_redirect: a date picker with its title and confirm button. The
 * picker shows the selected time (0 for none: the picker keeps its date), and a picked date becomes
 * the selected time.
 */
public class FragmentRegisterAgeRedirectBinding extends DateSelectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three id-only views take slots 1 to 3. Slot 0 is the tagged root layout, giving 4
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.datePicker, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
    }

    /** One bit a variable, and 0x4L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    // keeps the picked day as the selected time, at the time of day it had (midnight when none)
    private DatePicker.OnDateChangedListener datePickerWatcher = new DatePicker.OnDateChangedListener() {
        @Override
        public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar picked = Calendar.getInstance();
            // clear() resets every field. With no selected time, the result is therefore midnight
            // of the picked day in the default time zone, not the current time of day.
            picked.clear();
            if (mSelectedTime != 0L) {
                // Keeps the old time of day: a selected time of 10:30 followed by a tap on another
                // day gives 10:30 on the new day.
                picked.setTimeInMillis(mSelectedTime);
            }
            // Months are zero-based in both DatePicker and Calendar, so the month is passed
            // through unchanged.
            picked.set(year, month, dayOfMonth);
            setSelectedTime(picked.getTimeInMillis());
        }
    };

    public FragmentRegisterAgeRedirectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterAgeRedirectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.DatePicker) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[3]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelectedTime(long selectedTime) {
        this.mSelectedTime = selectedTime;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.selectedTime);
        super.requestRebind();
    }

    @Override
    public void setController(@Nullable DateSelectController controller) {
        this.mController = controller;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.controller);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (app.BR.selectedTime == variableId) {
            // safeUnbox turns a null Long into 0, which the rest of the class reads as no selected
            // time.
            setSelectedTime(safeUnbox((Long) variable));
        }
        else if (app.BR.controller == variableId) {
            setController((DateSelectController) variable);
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
            // Overwrites the initial -1, so the constructor's first pass takes the picker branch
            // and attaches the watcher.
            dirtyFlags = 0x4L;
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
        long mSelectedTime = this.mSelectedTime;
        // 0x5 is the selectedTime bit (0x1) or the full-rebind bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            Calendar selected = Calendar.getInstance();
            // 0 means no selected time. In that case the picker is re-initialised on the day it
            // already shows, which attaches the watcher without moving the date.
            if (mSelectedTime != 0L) {
                selected.setTimeInMillis(mSelectedTime);
            } else {
                selected.set(this.datePicker.getYear(), this.datePicker.getMonth(), this.datePicker.getDayOfMonth());
            }
            // init both sets the date and registers the watcher, and it is the only place the
            // watcher is attached.
            this.datePicker.init(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH),
                selected.get(Calendar.DAY_OF_MONTH), datePickerWatcher);
        }
    }
}
