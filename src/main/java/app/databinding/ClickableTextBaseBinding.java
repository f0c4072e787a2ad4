/*
 * Base binding for a row with a title and an action text. It holds the views and two variables,
 * the controller and the title, which subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.AccountPresenter;

/** Base binding of item_account_about: a title and an action text, clicks go to the controller. */
public abstract class ClickableTextBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final View divider;

  /**
   * The layout's root ConstraintLayout, kept as a field under the name mboundView0.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  @Bindable
  protected AccountPresenter mController;

  @Bindable
  protected String mTitle;

  /**
   * Views are assigned in parameter order.
   */
  protected ClickableTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView actionView, View divider, ConstraintLayout mboundView0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionView = actionView;
    this.divider = divider;
    this.mboundView0 = mboundView0;
  }

  /**
   * Both setters accept null.
   */
  public abstract void setController(@Nullable AccountPresenter controller);

  public abstract void setTitle(@Nullable String title);
}
