package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.model.DataProvider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.ClazzEditPresenter;
import com.mineza.core.model.BitmaskFlag;
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool;
import com.mineza.lib.db.entities.Schedule;

import java.util.List;

/**
 * Abstract binding for the class holiday calendar layout. The subclass supplies the setter bodies.
 */
public abstract class ClazzHolidayCalendarBinding extends ViewDataBinding {

  @NonNull
  public final TextView holidayLabel;

  @NonNull
  public final TextInputEditText clazzNameInput;

  @NonNull
  public final TextInputLayout clazzNameLayout;

  @NonNull
  public final ConstraintLayout calendarLayout;

  @NonNull
  public final TextInputLayout schoolNameLayout;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextInputLayout termNameLayout;

  @NonNull
  public final TextInputEditText termNameInput;

  @NonNull
  public final TextInputLayout holidayLayout;

  @NonNull
  public final TextInputEditText holidayInput;

  @NonNull
  public final TextView scheduleLabel;

  @NonNull
  public final RecyclerView scheduleRecycler;

  @NonNull
  public final TextInputLayout startDateLayout;

  @NonNull
  public final TextInputLayout endDateLayout;

  /**
   * Nested binding for an included layout. Its own variables, such as scopedGrants, are set on it
   * and not on this class.
   */
  @NonNull
  public final ScopedGrantListBinding scopedGrantList;

  @NonNull
  public final TextInputLayout scheduleLayout;

  @NonNull
  public final TextInputLayout holidayCountLayout;

  @NonNull
  public final TextInputEditText schoolIdInput;

  @NonNull
  public final TextInputEditText holidayCountInput;

  protected String clazzName;

  protected String schoolName;

  protected String termName;

  /**
   * Boxed, so a missing count or school id can be null. showHolidays is a primitive and reads
   * false until set.
   */
  protected Integer holidayCount;

  protected Integer schoolId;

  protected List<BitmaskFlag> holidayFlags;

  protected boolean showHolidays;

  protected ClazzEditPresenter controller;

  protected ClazzWithHolidayCalendarAndSchool clazz;

  protected DataProvider<Schedule> scheduleList;

  /**
   * Views must be passed in declared order. Many share a type (TextInputLayout,
   * TextInputEditText), so a swapped pair still compiles and binds the wrong view.
   */
  protected ClazzHolidayCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView holidayLabel, TextInputEditText clazzNameInput, TextInputLayout clazzNameLayout,
      ConstraintLayout calendarLayout, TextInputLayout schoolNameLayout,
      NestedScrollView contentScroll, TextInputLayout termNameLayout, TextInputEditText termNameInput,
      TextInputLayout holidayLayout, TextInputEditText holidayInput, TextView scheduleLabel,
      RecyclerView scheduleRecycler, TextInputLayout startDateLayout,
      TextInputLayout endDateLayout, ScopedGrantListBinding scopedGrantList,
      TextInputLayout scheduleLayout, TextInputLayout holidayCountLayout,
      TextInputEditText schoolIdInput, TextInputEditText holidayCountInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holidayLabel = holidayLabel;
    this.clazzNameInput = clazzNameInput;
    this.clazzNameLayout = clazzNameLayout;
    this.calendarLayout = calendarLayout;
    this.schoolNameLayout = schoolNameLayout;
    this.contentScroll = contentScroll;
    this.termNameLayout = termNameLayout;
    this.termNameInput = termNameInput;
    this.holidayLayout = holidayLayout;
    this.holidayInput = holidayInput;
    this.scheduleLabel = scheduleLabel;
    this.scheduleRecycler = scheduleRecycler;
    this.startDateLayout = startDateLayout;
    this.endDateLayout = endDateLayout;
    this.scopedGrantList = scopedGrantList;
    this.scheduleLayout = scheduleLayout;
    this.holidayCountLayout = holidayCountLayout;
    this.schoolIdInput = schoolIdInput;
    this.holidayCountInput = holidayCountInput;
  }

  /**
   * None of these setters has a matching getter here. The stored values are readable only by
   * subclasses.
   */
  public abstract void setClazzName(@Nullable String clazzName);

  public abstract void setSchoolName(@Nullable String schoolName);

  public abstract void setTermName(@Nullable String termName);

  public abstract void setHolidayCount(@Nullable Integer holidayCount);

  public abstract void setSchoolId(@Nullable Integer schoolId);

  public abstract void setHolidayFlags(@Nullable List<BitmaskFlag> holidayFlags);

  public abstract void setShowHolidays(boolean showHolidays);

  public abstract void setController(@Nullable ClazzEditPresenter controller);

  public abstract void setClazz(@Nullable ClazzWithHolidayCalendarAndSchool clazz);

  public abstract void setScheduleList(@Nullable DataProvider<Schedule> scheduleList);

  /**
   * Passes the app-wide default component from DataBindingUtil.
   */
  @NonNull
  public static ClazzHolidayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClazzHolidayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws if this layout id maps to a binding of another type. root and attachToRoot
    // follow the usual LayoutInflater rules.
    return (ClazzHolidayCalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clazz_edit, root, attachToRoot, component);
  }
}
