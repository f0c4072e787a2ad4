/*
 * Binds an enrolment record and its presenter to a clickable list row that shows a name, a date
 * range, an attendance icon and an attendance percentage text. setEnrolment sets bit 0x1,
 * setController sets 0x2 and invalidateAll sets 0x4. executeBindings redraws all enrolment-derived
 * views when 0x1 or 0x4 is set, and attaches the row click listener only on the 0x4 pass. The
 * attendance icon and text are hidden with GONE unless the enrolment role is 1000. A tap anywhere
 * on the row passes the current enrolment, which may be null, to the presenter's onClickEnrolment.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.R;
import app.adapters.ProgressBindings;
import app.callbacks.ItemCallbackListener;

import com.mineza.core.controller.EnrolmentPresenter;
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance;
import app.bindings.DurationBindings;
import app.databinding.adapters.TextBindings;

public class EnrolmentItemBinding2 extends EnrolmentItemBaseBinding implements ItemCallbackListener.ItemCallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sDirtyFlagsNone = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The forward icon fills slot 5 of the bindings array. No binding expression writes to it.
        sViewsWithIds.put(R.id.enrolment_item_forward_icon, 5);
    }
    @NonNull
    private final ConstraintLayout mRoot;

    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    public EnrolmentItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: root 0, name 1, dates 2, attendance icon 3, attendance text 4 and
        // forward icon 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sDirtyFlagsNone, sViewsWithIds));
    }

    private EnrolmentItemBinding2(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[4]
                , (AppCompatImageView) bindings[5]
                );
        this.nameText.setTag(null);
        this.dates.setTag(null);
        this.attendanceIcon.setTag(null);
        this.attendanceText.setTag(null);
        // The root ConstraintLayout is kept in this class because the base constructor receives
        // only the five child views. The row click listener is later attached to it.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in onClick, which ignores it because the row has only one
        // callback.
        mCallback = new ItemCallbackListener(this, 1);

        invalidateAll();
    }

    @Override
    public void setEnrolment(@Nullable ClazzEnrolmentWithClazzAndAttendance enrolment) {
        this.mEnrolment = enrolment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enrolment);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable EnrolmentPresenter controller) {
        this.mController = controller;
        synchronized(this) {
            // Notifies BR.presenter, the same id that setVariable maps to setController. No view
            // reads bit 0x2; onClick fetches mController when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        final ClazzEnrolmentWithClazzAndAttendance enrolment = mEnrolment;
        final EnrolmentPresenter controller = mController;
        boolean controllerNotNull = (controller) != null;
        if(controllerNotNull) {
            // The enrolment is passed exactly as held, so the presenter may receive null if a row
            // is tapped before setEnrolment is called.
            controller.onClickEnrolment(enrolment);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClazzEnrolmentWithClazzAndAttendance enrolment = mEnrolment;
        int enrolmentRole1000ViewView8 = 0;
        long enrolmentDateTo;
        long enrolmentDateFrom;
        float percentage;
        String percentageFormatted;

        // Mask 0x5 matches an enrolment change (0x1) or the initial full pass (0x4). A
        // controller-only change (0x2) skips all of this work.
        if ((dirtyFlags & 0x5L) != 0) {
            int enrolmentRole;
            if (enrolment != null) {
                enrolmentDateTo = enrolment.getClazzEnrolmentDateLeft();
                enrolmentDateFrom = enrolment.getClazzEnrolmentDateJoined();
                percentage = enrolment.getAttendance();
                enrolmentRole = enrolment.getClazzEnrolmentRole();
            } else {
                // A null enrolment yields dates 0 and 0, attendance 0.0 and role 0. Role 0 makes
                // the attendance views GONE.
                enrolmentDateTo = 0L;
                enrolmentDateFrom = 0L;
                percentage = 0.0F;
                enrolmentRole = 0;
            }
            Resources resources = this.attendanceText.getResources();
            // The percentage is formatted through the attendance_percent string resource. It uses
            // the attendance text's resources, so the current locale's string is picked.
            percentageFormatted = resources.getString(R.string.attendance_percent, percentage);
            // the attendance views are shown only for role 1000
            boolean enrolmentRole1000 = enrolmentRole == 1000;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= ((enrolmentRole1000) ? 0x10L : 0x8L);
            }
            // Visibility starts at 0, which is View.VISIBLE. Example: role 1000 keeps 0, so the
            // views are shown; role 0 sets View.GONE.
            if (!enrolmentRole1000) {
                enrolmentRole1000ViewView8 = View.GONE;
            }
        } else {
            percentageFormatted = null;
            enrolmentDateTo = 0L;
            enrolmentDateFrom = 0L;
            percentage = 0.0F;
        }

        // Each view is written on every enrolment pass. Visibility is therefore reset both ways
        // when one row instance is rebound from a role-1000 enrolment to another role and back.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindings.setEnrolment(this.nameText, enrolment);
            DurationBindings.setDateRange(this.dates, enrolmentDateFrom, enrolmentDateTo);
            this.attendanceIcon.setVisibility(enrolmentRole1000ViewView8);
            // The icon receives the raw float attendance, while the text below receives the
            // formatted string built from that same value.
            ProgressBindings.setAttendance(this.attendanceIcon, percentage);
            this.attendanceText.setVisibility(enrolmentRole1000ViewView8);
            TextViewBindingAdapter.setText(this.attendanceText, percentageFormatted);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached once, on the 0x4 pass. It reads mEnrolment and mController
            // at tap time, so later setters need not reattach it.
            this.mRoot.setOnClickListener(mCallback);
        }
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
            // An assignment, not an OR. Bit 0x4 still triggers every enrolment-dependent write
            // through the 0x5 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids leave variableSet false, so the caller learns the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (app.BR.enrolment == variableId) {
            setEnrolment((ClazzEnrolmentWithClazzAndAttendance) variable);
        } else if (app.BR.presenter == variableId) {
            setController((EnrolmentPresenter) variable);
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
