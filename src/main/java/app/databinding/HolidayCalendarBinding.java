/*
 * Abstract data binding holding a CalendarPresenter and a HolidayCalendarWithNumEntries for a
 * subclass to bind; it declares no view fields, setters or inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.CalendarPresenter;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;

public abstract class HolidayCalendarBinding extends ViewDataBinding {
    protected CalendarPresenter presenter;

    protected HolidayCalendarWithNumEntries holidayCalendar;

    protected HolidayCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
