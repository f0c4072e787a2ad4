/*
 * Binds a class assignment and a time zone id to a card: the description text and its visibility,
 * a due date shown in the chosen zone, and the zone id as text. Each setter stores its value, sets
 * its dirty bit (timeZone 0x1, clazzAssignment 0x2) and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and updates only the views whose inputs changed. The
 * due date, thumbnail and zone views take their visibility from the deadline date, and the due
 * date text depends on both variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ClazzAssignment;


import app.BR;



import java.util.TimeZone;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.DateBindingAdapter;
import app.util.ViewUtils;

/**
 * Dirty bits are timeZone 0x1, clazzAssignment 0x2 and full rebind 0x4.
 */
public class ClazzAssignmentBindingImpl extends ClazzAssignmentBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to the full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public ClazzAssignmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is mapped into five slots; sViewsWithIds is null, so each bound view is
        // located by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClazzAssignmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags were only needed by mapBindings to locate the views, so they are cleared once
        // the views are held.
        this.descriptionView.setTag(null);
        this.dueDateView.setTag(null);
        this.thumbnailView.setTag(null);
        this.timeZoneView.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public void setClazzAssignment(@Nullable ClazzAssignment clazzAssignment) {
        this.mClazzAssignment = clazzAssignment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clazzAssignment);
        super.requestRebind();
    }
    @Override
    public void setTimeZone(@Nullable String timeZone) {
        this.mTimeZone = timeZone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeZone);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // visibility derived from clazzAssignment.getCaDescription()
        int captionCaDescription = 0;
        java.lang.String timeZoneId = mTimeZone;
        ClazzAssignment clazzAssignment = mClazzAssignment;
        java.lang.String clazzAssignmentCaDescription = null;
        TimeZone timeZone;
        long clazzAssignmentCaDeadlineDate;

        // Example: after setTimeZone alone, dirtyFlags is 0x1, so this block resolves the zone and
        // reads the deadline but skips the description step; afterwards only setDateTime (0x7) and
        // the zone text (0x5) run.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null id gives a null TimeZone, which is passed on to setDateTime as it is.
            timeZone = timeZoneId != null ? TimeZone.getTimeZone(timeZoneId) : null;
            if (clazzAssignment != null) {
                clazzAssignmentCaDeadlineDate = clazzAssignment.getCaDeadlineDate();
            } else {
                // With no assignment the deadline falls back to 0L, and that is the value
                // setVisibleIfDate and setDateTime receive.
                clazzAssignmentCaDeadlineDate = 0L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (clazzAssignment != null) {
                    clazzAssignmentCaDescription = clazzAssignment.getCaDescription();
                }
                captionCaDescription = ViewUtils.visibilityOf(clazzAssignmentCaDescription);
            }
        } else {
            clazzAssignmentCaDeadlineDate = 0L;
            timeZone = null;
        }

        // Runs for an assignment change or a full rebind; the three date-related views all follow
        // the same deadline visibility rule.
        if ((dirtyFlags & 0x6L) != 0) {
            this.descriptionView.setVisibility(captionCaDescription);
            TextViewBindingAdapter.setText(this.descriptionView, clazzAssignmentCaDescription);
            ViewUtils.setVisibleIfDate(this.dueDateView, clazzAssignmentCaDeadlineDate);
            ViewUtils.setVisibleIfDate(this.thumbnailView, clazzAssignmentCaDeadlineDate);
            ViewUtils.setVisibleIfDate(this.timeZoneView, clazzAssignmentCaDeadlineDate);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            DateBindingAdapter.setDateTime(this.dueDateView, clazzAssignmentCaDeadlineDate, timeZone);
        }
        // 0x5 is timeZone or full rebind; the text is the raw id string, not the resolved
        // TimeZone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.timeZoneView, timeZoneId);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clazzAssignment == variableId) {
            setClazzAssignment((ClazzAssignment) variable);
        }
        else if (BR.timeZone == variableId) {
            setTimeZone((String) variable);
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
