/*
 * Declares an abstract binding for R.layout.fragment_holidaycalendar_edit with a root layout, a
 * title input layout, a scroll view and a RecyclerView. It keeps a HolidayCalendar, editable and
 * saving flags and a HolidayCalendarController, all set through abstract setters that subclasses
 * implement. Both inflate overloads end in ViewDataBinding.inflateInternal; the short one supplies
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.HolidayCalendarController;
import com.mineza.lib.db.entities.HolidayCalendar;

public abstract class HolidayCalendarEditBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextInputLayout titleInputLayout;

    public final NestedScrollView scrollView;

    public final RecyclerView recyclerView;

    /**
     * Null until a setter assigns it; only subclasses and classes in this package can read it
     * directly.
     */
    protected HolidayCalendar mHolidayCalendar;

    protected boolean mIsEditable;

    protected boolean mIsSaving;

    protected HolidayCalendarController mController;

    /**
     * Only stores the view references; nothing is bound here.
     */
    protected HolidayCalendarEditBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ConstraintLayout rootLayout, TextInputLayout titleInputLayout, NestedScrollView scrollView
         , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleInputLayout = titleInputLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    public abstract void setIsEditable(boolean isEditable);

    public abstract void setHolidayCalendar(HolidayCalendar holidayCalendar);

    public abstract void setIsSaving(boolean isSaving);

    public abstract void setController(HolidayCalendarController controller);

    public static HolidayCalendarEditBinding inflate(LayoutInflater inflater,
             ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolidayCalendarEditBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent
             ) {
        // The returned object is cast to this type, so the binding created for this layout id must
        // extend it.
        return (HolidayCalendarEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_holidaycalendar_edit, root, attachToRoot, bindingComponent);
    }
}
