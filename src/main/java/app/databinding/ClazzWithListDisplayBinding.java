/*
 * Declares the title, subtitle and icon views and the presenter and class detail variables for the
 * item_clazz_simple_detail layout, and inflates that layout into this binding. Inflation goes
 * through ViewDataBinding.inflateInternal. A subclass implements the two setters that supply the
 * presenter and the details.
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

import com.mineza.lib.db.entities.ClazzWithListDisplayDetails;
import com.mineza.core.controller.ClazzPresenter;

import app.R;

public abstract class ClazzWithListDisplayBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Both variables start null, and this class never assigns them, so only a subclass setter gives
   * them a value.
   */
  @Bindable
  protected ClazzPresenter mPresenter;

  @Bindable
  protected ClazzWithListDisplayDetails mClazzDetails;

  protected ClazzWithListDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
  }

  @NonNull
  public static ClazzWithListDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers can inflate without supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ClazzWithListDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClazzWithListDisplayBinding>inflateInternal(inflater, R.layout.item_clazz_simple_detail, root, attachToRoot, component);
  }

  public abstract void setPresenter(@Nullable ClazzPresenter presenter);

  public abstract void setClazzDetails(@Nullable ClazzWithListDisplayDetails clazzDetails);
}
