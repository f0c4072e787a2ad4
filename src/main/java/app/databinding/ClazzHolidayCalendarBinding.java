/*
 * Holds the views and values of the class edit form: name, description, dates, time zone, school,
 * term, holiday calendar, schedules and a nested scoped-grant list. The constructor stores view
 * references that a concrete subclass hands in, including scopedGrantList, which is a child
 * binding rather than a plain view. Ten values, from the class entity and the presenter to the
 * schedule data provider and the holiday flags, are set through abstract setters that a subclass
 * implements. Instances come from inflate, which loads fragment_clazz_edit through the same
 * two-step path as the other bindings.
 */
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

public abstract class ClazzHolidayCalendarBinding extends ViewDataBinding {

  @NonNull
  public final TextView holidayLabel;

  @NonNull
  public final TextInputEditText clazzDescEditText;

  @NonNull
  public final TextInputLayout clazzDescLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextInputLayout clazzEndDateLayout;

  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final TextInputLayout termNameLayout;

  @NonNull
  public final TextInputEditText holidayCalendarEditText;

  @NonNull
  public final TextInputLayout clazzNameLayout;

  @NonNull
  public final TextInputEditText clazzNameEditText;

  @NonNull
  public final TextView scheduleLabel;

  @NonNull
  public final RecyclerView scheduleRecycler;

  @NonNull
  public final TextInputLayout clazzStartDateLayout;

  @NonNull
  public final TextInputLayout clazzTimeZoneLayout;

  /**
   * This is a binding, not a view: the grant list gets its own ScopedGrantListBinding, and that
   * binding's setScopedGrants is what feeds its recycler.
   */
  @NonNull
  public final ScopedGrantListBinding scopedGrantList;

  @NonNull
  public final TextInputLayout scheduleLayout;

  @NonNull
  public final TextInputLayout holidayCountLayout;

  @NonNull
  public final TextInputEditText schoolNameEditText;

  @NonNull
  public final TextInputEditText clazzStartTimeEditText;

  protected String mClazzName;

  protected String mSchoolName;

  protected String mTermName;

  /**
   * Boxed, so null is a state distinct from a count of zero.
   */
  protected Integer mHolidayCount;

  /**
   * Boxed like the holiday count, so null stays distinct from an id of 0.
   */
  protected Integer mSchoolId;

  protected List<BitmaskFlag> mHolidayFlags;

  /**
   * Primitive, unlike the boxed values above, so Java gives it false until a setter stores true.
   */
  protected boolean mShowHolidays;

  protected ClazzEditPresenter mController;

  protected ClazzWithHolidayCalendarAndSchool mClazz;

  protected DataProvider<Schedule> mScheduleList;

  protected ClazzHolidayCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView holidayLabel, TextInputEditText clazzDescEditText, TextInputLayout clazzDescLayout,
      ConstraintLayout contentLayout, TextInputLayout clazzEndDateLayout,
      NestedScrollView rootLayout, TextInputLayout termNameLayout, TextInputEditText holidayCalendarEditText,
      TextInputLayout clazzNameLayout, TextInputEditText clazzNameEditText, TextView scheduleLabel,
      RecyclerView scheduleRecycler, TextInputLayout clazzStartDateLayout,
      TextInputLayout clazzTimeZoneLayout, ScopedGrantListBinding scopedGrantList,
      TextInputLayout scheduleLayout, TextInputLayout holidayCountLayout,
      TextInputEditText schoolNameEditText, TextInputEditText clazzStartTimeEditText) {
    // Each field takes the argument in the same position. Many arguments share a type (eight
    // TextInputLayout and five TextInputEditText), so a swapped pair still compiles but points
    // those fields at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.holidayLabel = holidayLabel;
    this.clazzDescEditText = clazzDescEditText;
    this.clazzDescLayout = clazzDescLayout;
    this.contentLayout = contentLayout;
    this.clazzEndDateLayout = clazzEndDateLayout;
    this.rootLayout = rootLayout;
    this.termNameLayout = termNameLayout;
    this.holidayCalendarEditText = holidayCalendarEditText;
    this.clazzNameLayout = clazzNameLayout;
    this.clazzNameEditText = clazzNameEditText;
    this.scheduleLabel = scheduleLabel;
    this.scheduleRecycler = scheduleRecycler;
    this.clazzStartDateLayout = clazzStartDateLayout;
    this.clazzTimeZoneLayout = clazzTimeZoneLayout;
    this.scopedGrantList = scopedGrantList;
    this.scheduleLayout = scheduleLayout;
    this.holidayCountLayout = holidayCountLayout;
    this.schoolNameEditText = schoolNameEditText;
    this.clazzStartTimeEditText = clazzStartTimeEditText;
  }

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

  @NonNull
  public static ClazzHolidayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the layout and the cast are decided in one
    // place only, the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClazzHolidayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding built for fragment_clazz_edit is not
    // this type.
    return (ClazzHolidayCalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clazz_edit, root, attachToRoot, component);
  }
}
