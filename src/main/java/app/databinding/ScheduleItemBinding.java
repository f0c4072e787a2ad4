/*
 * Abstract binding for the item_schedule row. It holds final references to a title text, a
 * subtitle text and an icon, plus three bindable values: a presenter, a DataProvider of Schedule
 * and the Schedule itself. Subclasses implement the setters. inflate with three arguments uses the
 * default binding component, and the four-argument form inflates item_schedule and casts the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.Schedule;
import app.model.DataProvider;

public abstract class ScheduleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatImageView icon;

  @Bindable
  protected com.mineza.core.controller.ClazzEditPresenter controller;

  /**
   * Parameterised with the same Schedule entity type as the schedule field below.
   */
  @Bindable
  protected DataProvider<Schedule> scheduleHandler;

  @Bindable
  protected com.mineza.lib.db.entities.Schedule schedule;

  /**
   * Title and subtitle are both TextView, so a caller swapping them would compile; the order is
   * title, then subtitle, then icon.
   */
  protected ScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.icon = icon;
  }

  public abstract void setController(@Nullable com.mineza.core.controller.ClazzEditPresenter Controller);

  public abstract void setScheduleHandler(@Nullable DataProvider<Schedule> ScheduleHandler);

  public abstract void setSchedule(@Nullable com.mineza.lib.db.entities.Schedule Schedule);

  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding created for item_schedule; attachToRoot decides whether the inflated row
    // is added to root.
    return (ScheduleItemBinding)ViewDataBinding.<ScheduleItemBinding>inflateInternal(inflater, app.R.layout.item_schedule, root, attachToRoot, component);
  }
}
