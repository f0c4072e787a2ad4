package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ClazzAssignment;

import app.R;

/**
 * Abstract binding for a class assignment item with description, due date, thumbnail and time zone
 * views.
 */
public abstract class ClazzAssignmentBinding2 extends ViewDataBinding {


  @NonNull
  public final TextView descriptionView;


  @NonNull
  public final TextView dueDateView;


  @NonNull
  public final ImageView thumbnailView;


  @NonNull
  public final TextView timeZoneView;


  @NonNull
  public final ConstraintLayout mboundView0;


  @Bindable
  protected ClazzAssignment mClazzAssignment;


  /**
   * The id of the time zone that the due date shows in, bound separately from mClazzAssignment, so
   * the two can be set independently.
   */
  @Bindable
  protected String mTimeZone;

  protected ClazzAssignmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionView, TextView dueDateView, ImageView thumbnailView, TextView timeZoneView,
      ConstraintLayout mboundView0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.dueDateView = dueDateView;
    this.thumbnailView = thumbnailView;
    this.timeZoneView = timeZoneView;
    this.mboundView0 = mboundView0;
  }

  @NonNull
  public static ClazzAssignmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ClazzAssignmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates LayoutIds.clazzAssignment, and attachToRoot decides whether the result is added to
    // root.
    return ViewDataBinding.<ClazzAssignmentBinding2>inflateInternal(inflater, R.layout.item_clazz_assignment_detail, root, attachToRoot, component);
  }

  public abstract void setClazzAssignment(@Nullable ClazzAssignment clazzAssignment);

  public abstract void setTimeZone(@Nullable String timeZone);

  /**
   * Returns null until a time zone has been set.
   */
  @Nullable
  public String getTimeZone() {
    return mTimeZone;
  }
}
