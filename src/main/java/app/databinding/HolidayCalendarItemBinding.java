/*
 * Binds one holiday calendar row: a name text, an entry count text and a delete icon. Three
 * variables feed it: the HolidayCalendarWithNumEntries record, a CalendarPresenter, and a listener
 * type nested in HolidayCalendarListFragment, each set through its abstract setter. Rows are
 * inflated from R.layout.item_holiday_calendar, either with the default binding component or with
 * an explicit one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.CalendarPresenter;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;
import com.mineza.port.android.view.HolidayCalendarListFragment;

import app.R;

public abstract class HolidayCalendarItemBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView numEntriesText;

  public final AppCompatImageView deleteIcon;

  protected CalendarPresenter presenter;

  /**
   * Held next to presenter, so the row can reach both a presenter and the fragment's listener
   * type. The shown code does not say which of the two a given view uses.
   */
  protected HolidayCalendarListFragment.HolidayCalendarListener listener;

  protected HolidayCalendarWithNumEntries calendar;

  protected HolidayCalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView numEntriesText, AppCompatImageView deleteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.numEntriesText = numEntriesText;
    this.deleteIcon = deleteIcon;
  }

  public abstract void setPresenter(CalendarPresenter presenter);

  public abstract void setListener(
      HolidayCalendarListFragment.HolidayCalendarListener listener);

  public abstract void setCalendar(HolidayCalendarWithNumEntries calendar);

  public static HolidayCalendarItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. A caller that needs a different binding
    // component goes through the deprecated overload below.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolidayCalendarItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.item_holiday_calendar. With attachToRoot false, root only provides layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_holiday_calendar, root, attachToRoot, component);
  }
}
