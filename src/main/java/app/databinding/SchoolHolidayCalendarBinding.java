/*
 * Holds the views and bindable values of a screen that shows a school's details. The screen has
 * rows for description, address, phone, email, time zone, gender and a holiday calendar, plus a
 * class list under a header, all inside a NestedScrollView. The constructor receives the 37 views
 * once and keeps them in final fields. school, loading and presenter live in protected fields that
 * a concrete subclass fills through the abstract setters. Callers get an instance from inflate and
 * then set those values. There is no getter: the fields are reachable only from subclasses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.google.android.material.button.MaterialButton;
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar;
import com.mineza.port.android.view.SchoolHolidayCalendarEventHandler;

public abstract class SchoolHolidayCalendarBinding extends ViewDataBinding {

  /**
   * One Barrier per detail row: description, address, phone, email, time zone, gender and
   * calendar. contentBarrier is declared further down. The class only holds these references;
   * where they sit is decided by the layout.
   */
  @NonNull
  public final Barrier descriptionBarrier;

  @NonNull
  public final Barrier addressBarrier;

  @NonNull
  public final Barrier phoneBarrier;

  @NonNull
  public final Barrier emailBarrier;

  @NonNull
  public final Barrier timeZoneBarrier;

  @NonNull
  public final Barrier genderBarrier;

  @NonNull
  public final Barrier calendarBarrier;

  /**
   * Description row: this text, its label and descriptionIcon. Like the gender row, it has no
   * wrapping ConstraintLayout.
   */
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionLabel;

  /**
   * Address row: icon, label, text and the ConstraintLayout that wraps them. The phone, email and
   * time zone rows have the same four parts.
   */
  @NonNull
  public final AppCompatImageView addressIcon;

  @NonNull
  public final ConstraintLayout addressLayout;

  /**
   * Holds the school's classes under classesHeader. Nothing in this class sets an adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView classesList;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView classesHeader;

  @NonNull
  public final AppCompatImageView emailIcon;

  @NonNull
  public final AppCompatImageView phoneIcon;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView timeZoneIcon;

  @NonNull
  public final AppCompatImageView genderIcon;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextView timeZoneText;

  @NonNull
  public final TextView timeZoneLabel;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView genderLabel;

  /**
   * The calendar row adds this MaterialButton to its icon, label and text, and has no wrapping
   * ConstraintLayout.
   */
  @NonNull
  public final MaterialButton calendarButton;

  @NonNull
  public final TextView calendarText;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final AppCompatImageView calendarIcon;

  @NonNull
  public final TextView calendarLabel;

  @NonNull
  public final ConstraintLayout timeZoneLayout;

  @NonNull
  public final AppCompatImageView descriptionIcon;

  /**
   * Never assigned in this class; a subclass setter is expected to store it, and it is null until
   * then.
   */
  protected SchoolWithHolidayCalendar school;

  /**
   * Primitive, so it defaults to false until setLoading is called.
   */
  protected boolean loading;

  protected SchoolHolidayCalendarEventHandler presenter;

  /**
   * A subclass must pass the views in exactly this parameter order. Many parameters share a type,
   * such as TextView, Barrier or AppCompatImageView, so a swap compiles but leaves a field
   * pointing at the wrong view. _localFieldCount goes to the base class unchanged.
   */
  protected SchoolHolidayCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier descriptionBarrier, Barrier addressBarrier, Barrier phoneBarrier, Barrier emailBarrier,
      Barrier timeZoneBarrier, Barrier genderBarrier, Barrier calendarBarrier, TextView descriptionText,
      TextView descriptionLabel, AppCompatImageView addressIcon, ConstraintLayout addressLayout,
      RecyclerView classesList, TextView addressText, TextView addressLabel,
      TextView classesHeader, AppCompatImageView emailIcon, AppCompatImageView phoneIcon, TextView emailText,
      NestedScrollView scrollView,
      AppCompatImageView timeZoneIcon, AppCompatImageView genderIcon, TextView phoneText, TextView phoneLabel,
      TextView emailLabel,
      ConstraintLayout emailLayout, TextView timeZoneText, TextView timeZoneLabel, TextView genderText,
      ConstraintLayout phoneLayout, TextView genderLabel,
      MaterialButton calendarButton, TextView calendarText, Barrier contentBarrier,
      AppCompatImageView calendarIcon, TextView calendarLabel,
      ConstraintLayout timeZoneLayout, AppCompatImageView descriptionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionBarrier = descriptionBarrier;
    this.addressBarrier = addressBarrier;
    this.phoneBarrier = phoneBarrier;
    this.emailBarrier = emailBarrier;
    this.timeZoneBarrier = timeZoneBarrier;
    this.genderBarrier = genderBarrier;
    this.calendarBarrier = calendarBarrier;
    this.descriptionText = descriptionText;
    this.descriptionLabel = descriptionLabel;
    this.addressIcon = addressIcon;
    this.addressLayout = addressLayout;
    this.classesList = classesList;
    this.addressText = addressText;
    this.addressLabel = addressLabel;
    this.classesHeader = classesHeader;
    this.emailIcon = emailIcon;
    this.phoneIcon = phoneIcon;
    this.emailText = emailText;
    this.scrollView = scrollView;
    this.timeZoneIcon = timeZoneIcon;
    this.genderIcon = genderIcon;
    this.phoneText = phoneText;
    this.phoneLabel = phoneLabel;
    this.emailLabel = emailLabel;
    this.emailLayout = emailLayout;
    this.timeZoneText = timeZoneText;
    this.timeZoneLabel = timeZoneLabel;
    this.genderText = genderText;
    this.phoneLayout = phoneLayout;
    this.genderLabel = genderLabel;
    this.calendarButton = calendarButton;
    this.calendarText = calendarText;
    this.contentBarrier = contentBarrier;
    this.calendarIcon = calendarIcon;
    this.calendarLabel = calendarLabel;
    this.timeZoneLayout = timeZoneLayout;
    this.descriptionIcon = descriptionIcon;
  }

  /**
   * Each abstract setter stores one bindable value; the concrete subclass decides which views
   * change in response.
   */
  public abstract void setPresenter(@Nullable SchoolHolidayCalendarEventHandler presenter);

  public abstract void setLoading(boolean loading);

  public abstract void setSchool(@Nullable SchoolWithHolidayCalendar school);

  /**
   * Supplies DataBindingUtil's default component and defers to the four-argument overload.
   */
  @NonNull
  public static SchoolHolidayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component straight to inflateInternal. The cast throws ClassCastException if the
   * layout's binding class does not extend this type.
   */
  @NonNull
  @Deprecated
  public static SchoolHolidayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // fragment_school_overview produces FragmentSchoolOverviewBinding, a subclass of this type.
    return (SchoolHolidayCalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_school_overview, root, attachToRoot, component);
  }
}
