/*
 * Binds a schedule edit form with two-way flow: a dropdown for the day and two non-editable time
 * fields for start and end. Each of these is filled from the schedule and written back to it by
 * its own InverseBindingListener. label and hint are shown as error text on the start and end
 * layouts, and items supplies the dropdown's options. Setters store a value, OR their bit into
 * dirtyFlags and request a rebind. executeBindings takes and clears the flags, updates only the
 * views tied to set bits, and attaches listeners only on a full invalidation.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.BR;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.Schedule;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import java.util.List;

import com.mineza.core.model.OptionItem;
import app.adapters.DateBindingAdapter;
import com.mineza.port.android.view.binding.EditableBindingAdapter;
import com.mineza.port.android.view.binding.IdValueAutocompleteTextViewBindingsKt;

public class ScheduleEditBinding2 extends ScheduleEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the content and input layouts are found by id, into slots 6 and 7. Slots 0 to 5
        // hold the scroll view root, the dropdown, two input layouts and the start (3) and end (5)
        // time fields.
        sViewsWithIds.put(R.id.scheduleContentLayout, 6);
        sViewsWithIds.put(R.id.scheduleInputLayout, 7);
    }

    private final TextInputEditText startTimeField;
    private final TextInputEditText endTimeField;

    private InverseBindingListener dayWatcher =  new InverseBindingListener() {
        @Override
        public void onChange() {
            // Each watcher reads the view's current value and writes it into the bound schedule.
            // With no schedule bound, the value is dropped.
            int data = IdValueAutocompleteTextViewBindingsKt.getSelectedId(dropdown);
            Schedule schedule = ScheduleEditBinding2.this.schedule;
            boolean scheduleJavaLangObjectNull = (schedule) != (null);
            if (scheduleJavaLangObjectNull) {
                schedule.setScheduleDay(data);
            }
        }
    };

    private InverseBindingListener startTimeWatcher =  new InverseBindingListener() {
        @Override
        public void onChange() {
            long data = DateBindingAdapter.getTimeOfDay(startTimeField);
            Schedule schedule = ScheduleEditBinding2.this.schedule;
            boolean scheduleJavaLangObjectNull = (schedule) != (null);
            if (scheduleJavaLangObjectNull) {
                schedule.setSceduleStartTime(data);
            }
        }
    };

    private InverseBindingListener endTimeWatcher =  new InverseBindingListener() {
        @Override
        public void onChange() {
            long data = DateBindingAdapter.getTimeOfDay(endTimeField);
            Schedule schedule = ScheduleEditBinding2.this.schedule;
            boolean scheduleJavaLangObjectNull = (schedule) != (null);
            if (scheduleJavaLangObjectNull) {
                schedule.setScheduleEndTime(data);
            }
        }
    };

    // dirty flag
    private  long dirtyFlags = -1;
    /**
     * Eight slots are mapped: six tagged views plus the two id lookups.
     */
    public ScheduleEditBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }
    private ScheduleEditBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (ConstraintLayout) bindings[6]
                , (TextInputLayout) bindings[2]
                , (NestedScrollView) bindings[0]
                , (TextInputLayout) bindings[4]
                , (IdOptionAutoCompleteTextView) bindings[1]
                , (TextInputLayout) bindings[7]
        );
        this.startLayout.setTag(null);
        this.scrollView.setTag(null);
        this.endLayout.setTag(null);
        this.dropdown.setTag(null);
        this.startTimeField = (TextInputEditText) bindings[3];
        this.startTimeField.setTag(null);
        this.endTimeField = (TextInputEditText) bindings[5];
        this.endTimeField.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setItems(List<OptionItem> Items) {
        this.items = Items;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public void setSchedule(Schedule Schedule) {
        // Replacing the schedule rebinds the day and both times. Because the watchers read this
        // field when they fire, they then write into the new object.
        this.schedule = Schedule;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    @Override
    public void setHint(String Hint) {
        this.hint = Hint;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for the five known ids and false otherwise. The cast to List<OptionItem> is
        // unchecked and does not verify element types.
        if (BR.items == variableId) {
            setItems((List<OptionItem>) variable);
        }
        else if (BR.enabled == variableId) {
            // safeUnbox turns a null Boolean into false.
            setEnabled(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.schedule == variableId) {
            setSchedule((Schedule) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change is reported as unhandled.
        switch (localFieldId) {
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
        java.lang.String label = this.label;
        Schedule schedule = this.schedule;
        List<OptionItem> items = this.items;
        java.lang.String hint = this.hint;
        InverseBindingListener dayWatcher = this.dayWatcher;
        InverseBindingListener startTimeWatcher = this.startTimeWatcher;
        InverseBindingListener endTimeWatcher = this.endTimeWatcher;

        // Bits are 0x2 label, 0x4 schedule, 0x8 hint, 0x20 items and 0x40 full invalidation.
        // Example: setItems alone gives 0x20, so only 0x20 & 0x64 is nonzero; the dropdown
        // selection is reapplied with the new options and the time fields are left alone.
        long dirtyFlags1 = dirtyFlags & 0x42L;
        long dirtyFlags2 = dirtyFlags & 0x44L;
        long dirtyFlags3 = dirtyFlags & 0x64L;
        int dataBindingUtilComMinezaLibDbEntitiesScheduleScheduleDay = 0;
        long dataBindingUtilComMinezaLibDbEntitiesScheduleSceduleStartTime = 0;
        long dataBindingUtilComMinezaLibDbEntitiesScheduleScheduleEndTime = 0;
        long dirtyFlags4 = dirtyFlags & 0x48L;
        long dirtyFlags5 = dirtyFlags & 0x40L;
        // The day is read whenever the dropdown must be rebound, including when only items
        // changed. A null schedule leaves the day at 0.
        if ((dirtyFlags3) != 0) {
            if (schedule != null) {
                dataBindingUtilComMinezaLibDbEntitiesScheduleScheduleDay = schedule.getScheduleDay();
            }
            // The times are read only when a schedule change or a full invalidation is pending.
            // With no schedule, both stay 0.
            if ((dirtyFlags2) != 0 && schedule != null) {
                dataBindingUtilComMinezaLibDbEntitiesScheduleSceduleStartTime = schedule.getSceduleStartTime();
                dataBindingUtilComMinezaLibDbEntitiesScheduleScheduleEndTime = schedule.getScheduleEndTime();
            }
        }
        if ((dirtyFlags1) != 0) {
            // label is passed as the start layout's error, and null clears it.
            this.startLayout.setError(label);
        }
        if ((dirtyFlags4) != 0) {
            // hint is likewise passed as the end layout's error.
            this.endLayout.setError(hint);
        }
        if ((dirtyFlags5) != 0) {
            // The watchers never change, so the listeners and the non-editable setting are applied
            // only on a full invalidation.
            IdValueAutocompleteTextViewBindingsKt.setSelectionListener(this.dropdown, dayWatcher);
            EditableBindingAdapter.setNonEditable(startTimeField, true);
            DateBindingAdapter.setTimeListener(startTimeField, startTimeWatcher);
            EditableBindingAdapter.setNonEditable(endTimeField, true);
            DateBindingAdapter.setTimeListener(endTimeField, endTimeWatcher);
        }
        if ((dirtyFlags3) != 0) {
            IdValueAutocompleteTextViewBindingsKt.setSelectedId(this.dropdown, items, dataBindingUtilComMinezaLibDbEntitiesScheduleScheduleDay);
        }
        if ((dirtyFlags2) != 0) {
            DateBindingAdapter.setTimeOfDay(this.startTimeField, dataBindingUtilComMinezaLibDbEntitiesScheduleSceduleStartTime);
            DateBindingAdapter.setTimeOfDay(this.endTimeField, dataBindingUtilComMinezaLibDbEntitiesScheduleScheduleEndTime);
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
            // Setting only 0x40 still reaches every branch, since each mask in executeBindings
            // includes it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
