/*
 * Abstract binding for the item_clazz_enrolment_list row. It holds final references to the row's
 * icon, title and subtitle views and three bindable values: a selected flag, a presenter and the
 * enrolment to show. Concrete subclasses implement the three setters and decide how each value
 * reaches the views. Callers get an instance through inflate, which picks the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EnrolmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected Boolean selected;

  @Bindable
  protected com.mineza.core.controller.ClazzEnrolmentPresenter controller;

  @Bindable
  protected com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason enrolment;

  /**
   * The three views are handed in by the subclass after the base constructor has run; the fields
   * are final, so a binding keeps the same views for its whole life.
   */
  protected EnrolmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setSelected(@Nullable Boolean Selected);

  public abstract void setController(@Nullable com.mineza.core.controller.ClazzEnrolmentPresenter Controller);

  public abstract void setEnrolment(@Nullable com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason Enrolment);

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so both
   * calls give the same result when no component is passed.
   */
  @NonNull
  public static EnrolmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static EnrolmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it; the cast assumes that binding is this class or a
    // subclass.
    return (EnrolmentItemBinding)ViewDataBinding.<EnrolmentItemBinding>inflateInternal(inflater, app.R.layout.item_clazz_enrolment_list, root, attachToRoot, component);
  }
}
