/*
 * Declares the views and bindable variables of one class-log row, and inflates it from
 * item_clazz_log_attendance_list. The constructor stores five resolved views in final fields,
 * including the two layout containers. The five variables, among them a time zone and a picture,
 * arrive only through abstract setters left to a concrete subclass. Both inflate forms end in the
 * same inflateInternal call and differ only in which binding component they pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.core.controller.ClazzLogPresenter;
import com.mineza.lib.db.entities.ClazzLog;
import com.mineza.port.android.view.ClazzLogListFragment;

import java.util.TimeZone;

import com.mineza.lib.db.entities.PersonPicture;

@SuppressWarnings("unchecked")
public abstract class ClazzLogItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final AppCompatImageView imageIcon;

  /**
   * Nothing in this class reads or writes it, so it stays null until a subclass stores the value
   * given to setTimeZone.
   */
  protected TimeZone timeZone;

  protected ClazzLog clazzLog;

  protected PersonPicture personPicture;

  protected ClazzLogPresenter presenter;

  protected ClazzLogListFragment.ListItemHandler listItemHandler;

  /**
   * The views are stored as passed, with no null checks, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ClazzLogItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout layoutRoot, ConstraintLayout layoutContent, TextView labelDate,
      TextView labelTime, AppCompatImageView imageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutContent = layoutContent;
    this.labelDate = labelDate;
    this.labelTime = labelTime;
    this.imageIcon = imageIcon;
  }

  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  public abstract void setClazzLog(@Nullable ClazzLog clazzLog);

  public abstract void setPersonPicture(@Nullable PersonPicture personPicture);

  public abstract void setPresenter(@Nullable ClazzLogPresenter presenter);

  public abstract void setListItemHandler(@Nullable ClazzLogListFragment.ListItemHandler listItemHandler);

  @NonNull
  public static ClazzLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClazzLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for this layout id, so the layout must
    // declare this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_clazz_log_attendance_list, root, attachToRoot, component);
  }
}
