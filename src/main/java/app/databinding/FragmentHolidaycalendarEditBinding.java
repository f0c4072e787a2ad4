/*
 * Shows a holiday calendar's name in the title field and enables that field's layout only while
 * the calendar is editable and not being saved. Text typed into the field is written back into the
 * calendar's name. Setters store a value, set a dirty bit and request a rebind, and
 * executeBindings later applies only the views tied to the bits it finds. The title listener is
 * attached on the full-rebind pass that the constructor's invalidateAll sets up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.HolidayCalendarController;
import com.mineza.lib.db.entities.HolidayCalendar;

/**
 * Binding of fragment_holidaycalendar_edit: the calendar's title field and its holidays. The
 * title can be edited while the calendar is editable and not being saved; what is typed goes back
 * into the calendar's name.
 */
public class FragmentHolidaycalendarEditBinding extends HolidayCalendarEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 2);
        // The root layout (slot 2) and the recycler view (slot 3) are found by id. The scroll
        // view, the title layout and the title field sit in slots 0, 1 and 4, so five slots are
        // mapped.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    /** One bit a variable, and 0x10L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    /** The title field inside titleInputLayout; the base has no view for it (slot 4). */
    private final TextInputEditText titleField;

    // writes the typed title back into the calendar's name
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the calendar that is current at edit time; with no calendar the typed text
            // goes nowhere. The write sets no dirty bit here, so it does not loop back into
            // executeBindings.
            HolidayCalendar holidayCalendar = FragmentHolidaycalendarEditBinding.this.mHolidayCalendar;
            if (holidayCalendar != null) {
                holidayCalendar.setUmCalendarName(TextViewBindingAdapter.getTextString(titleField));
            }
        }
    };

    public FragmentHolidaycalendarEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHolidaycalendarEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.titleField = (TextInputEditText) bindings[4];
        this.titleField.setTag(null);
        this.scrollView.setTag(null);
        this.titleInputLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass sets the title text and the enabled state and
        // registers the listener.
        invalidateAll();
    }

    @Override
    public void setIsEditable(boolean isEditable) {
        this.mIsEditable = isEditable;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if a pass is clearing the
            // flags at the same moment.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.isEditable);
        super.requestRebind();
    }

    @Override
    public void setHolidayCalendar(@Nullable HolidayCalendar holidayCalendar) {
        this.mHolidayCalendar = holidayCalendar;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.holidayCalendar);
        super.requestRebind();
    }

    @Override
    public void setIsSaving(boolean isSaving) {
        this.mIsSaving = isSaving;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.isSaving);
        super.requestRebind();
    }

    @Override
    public void setController(@Nullable HolidayCalendarController controller) {
        this.mController = controller;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.BR.controller);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its setter and returns false for any id this layout does not
        // declare. A null for isEditable or isSaving throws on unboxing.
        if (app.BR.isEditable == variableId) {
            setIsEditable((Boolean) variable);
        }
        else if (app.BR.holidayCalendar == variableId) {
            setHolidayCalendar((HolidayCalendar) variable);
        }
        else if (app.BR.isSaving == variableId) {
            setIsSaving((Boolean) variable);
        }
        else if (app.BR.controller == variableId) {
            setController((HolidayCalendarController) variable);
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
            // Overwrites the flags with 0x10, which every mask in executeBindings includes.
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
        boolean mIsEditable = this.mIsEditable;
        boolean mIsSaving = this.mIsSaving;
        HolidayCalendar mHolidayCalendar = this.mHolidayCalendar;
        // 0x12 is the calendar bit or a full rebind. A null calendar puts null text in the field.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleField, mHolidayCalendar != null ? mHolidayCalendar.getUmCalendarName() : null);
        }
        // 0x15 joins isEditable (0x1), isSaving (0x4) and a full rebind, because the enabled state
        // depends on both flags. For example, editable true and saving true give true && false, so
        // the layout is disabled during a save. It is enabled again once setIsSaving(false) sets
        // bit 0x4 and the next pass runs.
        if ((dirtyFlags & 0x15L) != 0) {
            this.titleInputLayout.setEnabled(mIsEditable && !mIsSaving);
        }
        // The watcher is registered only on a full rebind, so changing the calendar swaps no
        // listener. The listener itself always reads whichever calendar is current.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleField, null, null, null, titleWatcher);
        }
    }
}
