/*
 * Declares the binding for the item_createnew layout, with its container, label and icon as final
 * fields, and a title and click listener that subclasses store through the abstract setters. Both
 * inflate methods end in inflateInternal; the shorter one supplies the default binding component.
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

public abstract class HeaderItemBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TextView label;

  public final AppCompatImageView icon;

  /**
   * Holds the title handed to setTitle; this class does not apply it to any view itself.
   */
  protected String title;

  protected View.OnClickListener clickListener;

  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView label, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
    this.icon = icon;
  }

  public abstract void setTitle(String title);

  public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.item_createnew, root, attachToRoot, component);
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
