/*
 * Base binding for a class's detail layout. It holds the layout's views as final fields, set once
 * by the constructor, and three layout variables (details, canEdit and controller) that subclasses
 * set through the abstract setters. The views are public so screen code can reach them directly,
 * and all are marked non-null, so the layout must contain each one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineza.lib.db.entities.ClazzWithDisplayDetails;
import com.mineza.port.android.view.ClazzDetailController;

/** Base binding of fragment_clazz_detail_overview: the details of a class. */
public abstract class ClazzDetailBindingBase extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final ConstraintLayout editContainer;

  @NonNull
  public final TextView studentsText;

  @NonNull
  public final TextView textClazzCode;

  @NonNull
  public final AppCompatImageView studentsIcon;

  @NonNull
  public final TextView studentsLabel;

  @NonNull
  public final AppCompatImageView progressIcon;

  @NonNull
  public final TextView textClazzDates;

  @NonNull
  public final TextView textClazzDesc;

  @NonNull
  public final AppCompatImageView progressMoreIcon;

  @NonNull
  public final TextView textHolidayCalendar;

  @NonNull
  public final AppCompatImageView descriptionIcon;

  @NonNull
  public final TextView textTeachersStudents;

  @NonNull
  public final RecyclerView descriptionPictures;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final LinearLayout clazzSchoolLayout;

  @NonNull
  public final TextView textSchoolName;

  @NonNull
  public final LinearLayout scheduleLayout;

  @NonNull
  public final LinearLayout holidayCalendarLayout;

  @NonNull
  public final TextView progressText;

  @Bindable
  protected ClazzWithDisplayDetails details;

  /**
   * The canEdit flag, set through setCanEdit.
   */
  @Bindable
  protected boolean canEdit;

  /**
   * The controller variable, set through setController.
   */
  @Bindable
  protected ClazzDetailController controller;

  /**
   * Views arrive in a fixed order and are assigned one to one. Callers must pass them in this same
   * order: many share a type, so a swap would still compile.
   */
  protected ClazzDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topContainer,
      NestedScrollView scrollView,
      Barrier iconBarrier,
      ConstraintLayout editContainer,
      TextView studentsText,
      TextView textClazzCode,
      AppCompatImageView studentsIcon,
      TextView studentsLabel,
      AppCompatImageView progressIcon,
      TextView textClazzDates,
      TextView textClazzDesc,
      AppCompatImageView progressMoreIcon,
      TextView textHolidayCalendar,
      AppCompatImageView descriptionIcon,
      TextView textTeachersStudents,
      RecyclerView descriptionPictures,
      AppCompatImageView moreIcon,
      LinearLayout clazzSchoolLayout,
      TextView textSchoolName,
      LinearLayout scheduleLayout,
      LinearLayout holidayCalendarLayout,
      TextView progressText) {
    // The superclass gets the component, root view and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.scrollView = scrollView;
    this.iconBarrier = iconBarrier;
    this.editContainer = editContainer;
    this.studentsText = studentsText;
    this.textClazzCode = textClazzCode;
    this.studentsIcon = studentsIcon;
    this.studentsLabel = studentsLabel;
    this.progressIcon = progressIcon;
    this.textClazzDates = textClazzDates;
    this.textClazzDesc = textClazzDesc;
    this.progressMoreIcon = progressMoreIcon;
    this.textHolidayCalendar = textHolidayCalendar;
    this.descriptionIcon = descriptionIcon;
    this.textTeachersStudents = textTeachersStudents;
    this.descriptionPictures = descriptionPictures;
    this.moreIcon = moreIcon;
    this.clazzSchoolLayout = clazzSchoolLayout;
    this.textSchoolName = textSchoolName;
    this.scheduleLayout = scheduleLayout;
    this.holidayCalendarLayout = holidayCalendarLayout;
    this.progressText = progressText;
  }

  /**
   * Nullable: a null details value is accepted, so the subclass must cope with no details.
   */
  public abstract void setDetails(@Nullable ClazzWithDisplayDetails details);

  /**
   * A primitive, so canEdit stays false until set.
   */
  public abstract void setCanEdit(boolean canEdit);

  /**
   * Also nullable; a null controller is accepted.
   */
  public abstract void setController(@Nullable ClazzDetailController controller);
}
