/*
 * Declares the view handles and bindable variables of one assignment list row, and inflates that
 * row from the item_assignment_list layout. The constructor takes nine views that are already
 * resolved and stores each one in a final field, so callers reach the row's widgets without
 * looking them up. Values reach the row only through the five abstract setters. Storing those
 * values and redrawing the row are left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.core.controller.ClazzAssignmentListPresenter;
import com.mineza.lib.db.entities.ClazzAssignmentWithMetrics;
import com.mineza.port.android.view.ClazzAssignmentItemListener;

@SuppressWarnings("unchecked")
public abstract class ClazzAssignmentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final AppCompatImageView imageAction;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelPoints;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelDueDate;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView labelMetrics;

  /**
   * Boxed Integer, so null is accepted as well as zero. Like the other four variables, nothing in
   * this class writes it, so it stays null until a subclass stores a value.
   */
  protected Integer points;

  protected String title;

  protected ClazzAssignmentWithMetrics assignment;

  protected ClazzAssignmentItemListener listener;

  protected ClazzAssignmentListPresenter presenter;

  protected ClazzAssignmentItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppCompatImageView imageAvatar, AppCompatImageView imageStatus,
      AppCompatImageView imageAction, TextView labelTitle, TextView labelPoints, TextView labelDate,
      TextView labelDueDate, TextView labelStatus, TextView labelMetrics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageStatus = imageStatus;
    this.imageAction = imageAction;
    this.labelTitle = labelTitle;
    this.labelPoints = labelPoints;
    this.labelDate = labelDate;
    this.labelDueDate = labelDueDate;
    this.labelStatus = labelStatus;
    this.labelMetrics = labelMetrics;
  }

  public abstract void setPoints(@Nullable Integer points);

  public abstract void setTitle(@Nullable String title);

  public abstract void setAssignment(@Nullable ClazzAssignmentWithMetrics assignment);

  public abstract void setListener(@Nullable ClazzAssignmentItemListener listener);

  public abstract void setPresenter(@Nullable ClazzAssignmentListPresenter presenter);

  @NonNull
  public static ClazzAssignmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default binding component. With attachToRoot false, root
    // only lends layout parameters and the inflated row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClazzAssignmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the binding class registered for this layout id, so the layout must
    // declare this binding type or the returned object will not match.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_assignment_list, root, attachToRoot, component);
  }
}
