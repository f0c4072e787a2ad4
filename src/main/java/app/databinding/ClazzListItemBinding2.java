/*
 * Binds one class row in a list. The setters store the class or presenter, set a dirty bit under a
 * lock and ask for a rebind. executeBindings later copies the name, description, teacher and
 * student counts, attendance and active enrolment into the row's views. The dirty bits are 1 for
 * the class, 2 for the presenter and 4 for a full refresh from invalidateAll. A click on the row
 * root reaches onClick through a callback object, which forwards the current class to whatever
 * presenter is set at click time.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks.ItemCallbackListener;
import com.mineza.core.controller.ClazzListPresenter;
import com.mineza.lib.db.entities.ClazzEnrolment;
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails;
import app.R;
import app.BR;
import util.ClazzUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.ProgressBindings;
import app.bindings.DurationBindings;
import app.util.ViewUtils;

public class ClazzListItemBinding2 extends ClazzListItemBinding implements ItemCallbackListener.ItemCallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists views that have an id but no binding expression; mapBindings puts the barrier at index
     * 8 and the icon at index 9, after the eight tagged views in slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clazzItemBarrier, 8);
        sViewsWithIds.put(R.id.clazzItemIcon, 9);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with 4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Built once in the constructor with id 1 and attached to itemRoot only on a full refresh.
     * Since onClick reads the fields when tapped, later setClazz or setPresenter calls need not
     * reattach it.
     */
    private final View.OnClickListener clickCallback;

    /**
     * mapBindings walks the inflated tree and fills a 10-slot array, which the private constructor
     * casts into the base class's view fields.
     */
    public ClazzListItemBinding2(DataBindingComponent component, View root) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }


    @Override
    public void setClazz(ClazzWithListDisplayDetails value) {
        this.clazz = value;
        synchronized (this) {
            // Bit 1 falls in mask 5, so the next pass redoes every class-derived view; the lock
            // pairs with the read-and-clear in executeBindings.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clazz);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ClazzListPresenter value) {
        this.presenter = value;
        synchronized (this) {
            // No branch in executeBindings tests bit 2; the presenter is read only inside onClick,
            // so setting it just schedules a pass that updates no views.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internalCallbackNumber, View item) {
        // With no presenter the click is dropped; with a presenter, even a null class is passed
        // through.
        ClazzListPresenter localPresenter = this.presenter;
        ClazzWithListDisplayDetails localClazz = this.clazz;
        boolean localPresenterNull = localPresenter != null;
        if (localPresenterNull) {
            localPresenter.onClazzClick(localClazz);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ClazzWithListDisplayDetails clazz = this.clazz;
        float attendanceAverage = 0.0f;
        ClazzEnrolment enrolment = null;
        String clazzDesc = null;
        int descriptionVis = 0;
        String clazzName;
        String studentTeacherCount;
        String percentStr;
        int attendanceVis;
        int enrolmentVis;

        // Mask 5 means the class changed (1) or a full refresh was asked for (4).
        long linit = (dirtyFlags & 5);
        if (linit != 0) {
            int numTeachers;
            int numStudents;
            // A null class gives null texts, zero counts and a zero average, so the row is blanked
            // rather than left showing a recycled item's data.
            if (clazz != null) {
                enrolment = clazz.getClazzActiveEnrolment();
                numTeachers = clazz.getNumTeachers();
                clazzName = clazz.getClazzName();
                clazzDesc = clazz.getClazzDesc();
                numStudents = clazz.getNumStudents();
                attendanceAverage = clazz.getAttendanceAverage();
            } else {
                clazzName = null;
                clazzDesc = null;
                numTeachers = 0;
                numStudents = 0;
                attendanceAverage = 0.0f;
            }
            // showAttendance receives the class itself, possibly null, and its answer drives the
            // visibility of both the attendance text and the bar.
            boolean showAttendance = ClazzUtils.showAttendance(clazz);
            if (linit != 0) {
                dirtyFlags |= showAttendance ? 0x10L : 0x8L;
            }
            boolean activeEnrolmentNotNull = enrolment != null;
            descriptionVis = ViewUtils.visibilityOf(clazzDesc);
            // Example: 2 teachers and 25 students are passed, in that order, as the two format
            // arguments of teachersStudentsCount.
            studentTeacherCount = clazzSizeText.getResources().getString(R.string.teachersStudentsCount, numTeachers, numStudents);
            // the average is stored as a fraction, shown as a percentage
            float percentage = 100 * attendanceAverage;
            attendanceVis = showAttendance ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= activeEnrolmentNotNull ? 0x40L : 0x20L;
            }
            // The enrolment icon and the enrolment date both depend only on whether an active
            // enrolment exists.
            enrolmentVis = activeEnrolmentNotNull ? View.VISIBLE : View.GONE;
            // The float percentage fills attendancePercentage; for example, an average of 0.85
            // gives about 85.
            percentStr = attendanceText.getResources().getString(R.string.attendancePercentage, percentage);
        } else {
            // Reached only when mask 5 is clear, and the apply block below uses the same mask, so
            // these defaults are never written to views.
            enrolment = null;
            studentTeacherCount = null;
            percentStr = null;
            clazzName = null;
            attendanceVis = 0;
            enrolmentVis = 0;
        }

        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.clazzDescription, clazzDesc);
            this.clazzDescription.setVisibility(descriptionVis);
            this.attendanceText.setVisibility(attendanceVis);
            TextViewBindingAdapter.setText(this.attendanceText, percentStr);
            this.attendanceBar.setVisibility(attendanceVis);
            // The bar takes the raw fraction, not the percentage computed above.
            ProgressBindings.setAttendance(this.attendanceBar, attendanceAverage);
            this.enrolmentIcon.setVisibility(enrolmentVis);
            TextViewBindingAdapter.setText(this.clazzNameText, clazzName);
            TextViewBindingAdapter.setText(this.clazzSizeText, studentTeacherCount);
            // Receives the active enrolment, which is null when there is none, and renders its
            // dates.
            DurationBindings.setEnrolmentDates(this.enrolmentDate, enrolment);
            this.enrolmentDate.setVisibility(enrolmentVis);
        }
        if ((dirtyFlags & 4) != 0) {
            // Runs only on a full refresh (bit 4), which the initial state and invalidateAll
            // provide.
            this.itemRoot.setOnClickListener(clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit set by a setter or by invalidateAll is still waiting for
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 4 alone already selects both branches in
            // executeBindings: masks 5 and 4 both include it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }


    private ClazzListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, so onFieldChange has nothing to watch. Slots 8
        // and 9 are the id-only views from sViewsWithIds.
        super(bindingComponent, root, 0
                , (Barrier) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (AppCompatImageView) bindings[9]
                , (TextView) bindings[2]
        );
        // mapBindings found these views through their binding tags; once the references are held,
        // each tag is set back to null.
        this.clazzDescription.setTag(null);
        this.attendanceText.setTag(null);
        this.attendanceBar.setTag(null);
        this.enrolmentIcon.setTag(null);
        this.itemRoot.setTag(null);
        this.clazzNameText.setTag(null);
        this.clazzSizeText.setTag(null);
        this.enrolmentDate.setTag(null);

        setRootTag(root);
        // Created after the super call because it needs this. invalidateAll runs last, so every
        // field is ready before the first pass.
        clickCallback = new ItemCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell this layout has no such variable; a
        // value of the wrong type fails the cast.
        if (BR.clazz == variableId) {
            setClazz((ClazzWithListDisplayDetails) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((ClazzListPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }
}
