/*
 * Binds one holiday calendar row. setPresenter and setHolidayCalendar store their value, set dirty
 * bit 1 or 2 and request a rebind, and executeBindings copies the calendar's name into the text
 * view. A click on the row root goes through an ItemCallbackListener into onClick, which passes
 * the current calendar to the presenter if one is set. Only bit 4, set by invalidateAll, attaches
 * that click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks.ItemCallbackListener;
import com.mineza.core.controller.CalendarPresenter;
import com.mineza.lib.db.entities.HolidayCalendar;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HolidayCalendarListItemBinding extends HolidayCalendarBinding implements ItemCallbackListener.ItemCallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Both views are held here because the base constructor receives no views; they come from
     * tagged slots 0 and 1.
     */
    private final ConstraintLayout calendarRoot;

    private final TextView calendarName;
    /**
     * Built once with id 1; onClick here does not branch on that id.
     */
    private final View.OnClickListener clickCallback;

    public HolidayCalendarListItemBinding(DataBindingComponent component, View root) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }


    public void setPresenter(CalendarPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // No mask in executeBindings tests bit 1; onClick reads the presenter when the row is
            // tapped.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(app.BR.presenter);
        super.requestRebind();
    }

    public void setHolidayCalendar(HolidayCalendarWithNumEntries holidayCalendar) {
        this.holidayCalendar = holidayCalendar;
        synchronized (this) {
            // Bit 2 falls in mask 6, so the name is redrawn on the next pass.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(app.BR.holidayCalendar);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internalCallbackNumber, View item) {
        // localize variables for thread safety
        CalendarPresenter localPresenter = this.presenter;
        HolidayCalendarWithNumEntries localHolidayCalendar = this.holidayCalendar;
        // presenter != null
        boolean presenterJavaLangObjectNull = (localPresenter) != (null);
        if (presenterJavaLangObjectNull) {
            // The calendar may be null here; it is forwarded as it is.
            localPresenter.onCalendarClick(localHolidayCalendar);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String name = null;
        HolidayCalendar holidayCalendar = this.holidayCalendar;

        // Mask 6 means the calendar changed (2) or a full refresh (4); a null calendar leaves name
        // null, and that null is written to the view.
        long linit = (dirtyFlags & 6);
        if (linit != 0) {
            if (holidayCalendar != null) {
                name = holidayCalendar.getUmCalendarName();
            }
        }

        // Attached once per full refresh, since the listener object never changes and reads its
        // data at click time.
        if ((dirtyFlags & 4) != 0) {
            this.calendarRoot.setOnClickListener(clickCallback);
        }
        if (linit != 0) {
            TextViewBindingAdapter.setText(this.calendarName, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 4 alone satisfies both masks 6 and 4, so one pass sets the name and attaches the
            // listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }


    private HolidayCalendarListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and no views to the base class.
        super(bindingComponent, root, 0
        );
        this.calendarRoot = (ConstraintLayout) bindings[0];
        this.calendarRoot.setTag(null);
        this.calendarName = (TextView) bindings[1];
        this.calendarName.setTag(null);

        setRootTag(root);
        // Created after the super call because it needs this; invalidateAll comes last so the
        // first pass sees a ready listener.
        clickCallback = new ItemCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (app.BR.presenter == variableId) {
            setPresenter((CalendarPresenter) variable);
        } else if (app.BR.holidayCalendar == variableId) {
            setHolidayCalendar((HolidayCalendarWithNumEntries) variable);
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
