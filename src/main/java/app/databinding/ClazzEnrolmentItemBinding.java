/*
 * Binds one enrolment row: the title and a joined-to-left date range come from the enrolment, the
 * icon is visible only while the row is selected, and an icon click passes the current enrolment
 * to the presenter. Each setter stores its value, ORs its own bit into dirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags under the lock and updates only the views
 * whose bits are set.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;


import app.databinding.listeners.ClickListenerImpl;

import com.mineza.core.controller.ClazzEnrolmentPresenter;
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason;
import app.bindings.DurationBindings;
import app.databinding.adapters.TextBindings;

public class ClazzEnrolmentItemBinding  extends EnrolmentItemBinding implements ClickListenerImpl.ClickHandler {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 0x1 enrolment, 0x2 selected, 0x4 controller and 0x8 for invalidateAll. The
     * constructor calls invalidateAll, so the first pass binds the text, the icon visibility and
     * the click listener together.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener mCallback1;
    private final ConstraintLayout rootLayout;

    public ClazzEnrolmentItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ClazzEnrolmentItemBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (ImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);

        setRootTag(view);

        // Wraps this handler with id 1. It is attached to the icon only on a full-invalidation
        // pass, because it never changes.
        this.mCallback1 = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void setEnrolment(ClazzEnrolmentWithLeavingReason Enrolment) {
        this.enrolment = Enrolment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.enrolment);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setController(ClazzEnrolmentPresenter Controller) {
        // The controller bit is never tested in executeBindings, because onClick reads the
        // controller field at click time; a new controller takes effect without rebinding any
        // view.
        this.controller = Controller;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    public final void onClick(int view, View v) {
        // Both fields are read at click time. A null enrolment is still passed on, while a null
        // controller makes the click do nothing.
        ClazzEnrolmentWithLeavingReason enrolment = this.enrolment;
        ClazzEnrolmentPresenter controller = this.controller;
        boolean controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            controller.onEnrolmentClick(enrolment);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing under the lock means a setter that runs during binding sets its
            // bit afresh and requests another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ClazzEnrolmentWithLeavingReason enrolment = this.enrolment;
        Boolean selected = this.selected;


        // Text depends on enrolment (0x1) or a full invalidation (0x8), and visibility depends on
        // selected (0x2) or 0x8. Example: after setSelected(true) alone the flags are 0x2, so 0x2
        // & 0x9 is 0 and only the icon visibility is updated.
        long dirtyFlags1 = dirtyFlags & 0x9L;
        long dirtyFlags2 = dirtyFlags & 0xaL;
        long clazzEnrolmentDateLeft = 0L;
        long clazzEnrolmentDateJoined = 0L;
        int icon1VisibilityGone = 0;


        if (dirtyFlags1 != 0) {
            // With a null enrolment both dates stay 0 and the title adapter receives null.
            if (enrolment != null) {

                clazzEnrolmentDateLeft = enrolment.getClazzEnrolmentDateLeft();
                clazzEnrolmentDateJoined = enrolment.getClazzEnrolmentDateJoined();
            }
        }
        if (dirtyFlags2 != 0) {

            // safeUnbox turns a null Selected into false, so an unset selection hides the icon.
            boolean selectedInverse = ViewDataBinding.safeUnbox(selected);
            if (dirtyFlags2 != 0) {
                dirtyFlags |= selectedInverse ? 0x20L : 0x10L;
            }
            // the icon is only shown while the item is selected
            icon1VisibilityGone = selectedInverse ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xaL) != 0) {


            this.icon.setVisibility(icon1VisibilityGone);
        }
        if ((dirtyFlags & 0x8L) != 0) {


            this.icon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {


            TextBindings.setEnrolment(this.title, enrolment);
            DurationBindings.setDateRange(this.subtitle, clazzEnrolmentDateJoined, clazzEnrolmentDateLeft);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the three known ids; any other id leaves the state unchanged and
        // returns false.
        if (BR.enrolment == variableId) {
            setEnrolment((ClazzEnrolmentWithLeavingReason) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.controller == variableId) {
            setController((ClazzEnrolmentPresenter) variable);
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
