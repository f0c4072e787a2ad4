/*
 * Declares the binding for the item_list_status layout, exposing its barrier, container, icon,
 * progress bar and status text as final fields. A loading state, a message and a progress value
 * sit in protected fields that subclasses fill through the abstract setters. Inflation goes
 * through inflateInternal, and the three-argument overload supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import status.LoadingState;

public abstract class LoadingStatusBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final ConstraintLayout container;

  public final AppCompatImageView icon;

  public final ProgressBar progressBar;

  public final TextView statusText;

  protected LoadingState state;

  protected String message;

  /**
   * Progress is a boxed Integer, so it can be null as well as a number.
   */
  protected Integer progress;

  protected LoadingStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout container, AppCompatImageView icon, ProgressBar progressBar,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.container = container;
    this.icon = icon;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  public abstract void setProgress(Integer progress);

  public abstract void setMessage(String message);

  public abstract void setState(LoadingState state);

  public static LoadingStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LoadingStatusBinding>inflateInternal(inflater, R.layout.item_list_status, root, attachToRoot, component);
  }
}
