/*
 * Binds one ClazzEnrolmentWithClazz record onto a list row. setEnrolment stores the record, sets
 * dirty bit 1 and requests a rebind. executeBindings then takes and clears the dirty bits under
 * the instance lock and fills two text views: one with the enrolment text, one with the
 * joined-to-left date range. Bit 8 is the full-refresh bit set by invalidateAll, which the
 * constructor calls so that the first pass binds everything. The icon view is only located through
 * VIEW_IDS and gets no bound value.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz;

import app.bindings.DurationBindings;
import app.R;
import app.databinding.adapters.TextBindings;

public class ClazzEnrolmentBinding extends ClazzEnrolmentItemBinding2 {

    // views
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the icon's view id to slot 3 of the four-slot array that mapBindings fills, so that
     * view is found without a binding tag; slot 0 is the root layout and slots 1 and 2 are the two
     * text views.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @NonNull private final ConstraintLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;

    public ClazzEnrolmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        long plus;
        long receiveDate;

        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ClazzEnrolmentWithClazz entry = this.enrolment;
        plus = 0L;
        receiveDate = 0L;
        // Mask 9 is bit 1 (setEnrolment) plus bit 8 (invalidateAll); with a null enrolment both
        // dates stay 0 and TextBindings still receives null.
        if ((mDirtyFlags & 9L) != 0L) {
            if (entry != null) {
                plus = entry.getClazzEnrolmentDateLeft();
                receiveDate = entry.getClazzEnrolmentDateJoined();
            }
        }

        if ((mDirtyFlags & 9L) != 0L) {
            TextBindings.setEnrolment(clazzNameText, entry);
            // The joined date is passed first and the left date second; the locals plus and
            // receiveDate hold the left and joined dates respectively.
            DurationBindings.setDateRange(roleText, receiveDate, plus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean dirtyFlagsIsNotZero = this.dirtyFlags != 0L;
            if (dirtyFlagsIsNotZero) {
                return true;
            }

            return false;
        }

    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so bits set earlier by setEnrolment are replaced; every
            // bind mask here includes bit 8, so the next pass still reads the current enrolment.
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }
    private ClazzEnrolmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView)bindings[1], (android.widget.TextView)bindings[2], (androidx.appcompat.widget.AppCompatImageView)bindings[3]);
        this.clazzNameText.setTag(null);
        this.roleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        VIEW_IDS.put(R.id.enrolmentIcon, 3);
    }

    @Override
    public void setEnrolment(@Nullable ClazzEnrolmentWithClazz enrolment) {
        this.enrolment = enrolment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enrolment);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.enrolment == variableId) {
            setEnrolment((ClazzEnrolmentWithClazz) variable);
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
