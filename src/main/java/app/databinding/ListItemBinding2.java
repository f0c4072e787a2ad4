/*
 * Declares the abstract binding for the sort header option layout. It holds the layout's icon,
 * container and title views plus the bound option and click handler, and subclasses implement the
 * setters. The static inflate methods inflate that layout and return the binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import app.model.LabeledOption;

public abstract class ListItemBinding2 extends ViewDataBinding {

  protected LabeledOption presenter;

  protected View.OnClickListener clickHandler;

  public final AppCompatImageView icon;

  public final ConstraintLayout container;

  public final TextView title;

  protected ListItemBinding2(Object component, View rootView, int localFieldCount,
      AppCompatImageView icon, ConstraintLayout container, TextView title) {
    super(component, rootView, localFieldCount);
    this.icon = icon;
    this.container = container;
    this.title = title;
  }

  public static ListItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBinding2 inflateWithComponent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the layout and casts the binding produced for it to this type.
    return ViewDataBinding.<ListItemBinding2>inflateInternal(inflater, R.layout.item_sort_header_option, parent, attachToParent, component);
  }

  public abstract void setPresenter(LabeledOption presenter);

  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
