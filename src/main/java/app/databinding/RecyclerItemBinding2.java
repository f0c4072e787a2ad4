/*
 * Declares the abstract binding for a layout that holds a RecyclerView, together with a selected
 * id and a selected flag that subclasses bind through the abstract setters. The static inflate
 * methods inflate that layout and return the binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public abstract class RecyclerItemBinding2 extends ViewDataBinding {

  protected Long selectedId;

  protected boolean selected;

  public final RecyclerView list;

  protected RecyclerItemBinding2(Object component, View rootView, int localFieldCount,
      RecyclerView list) {
    super(component, rootView, localFieldCount);
    this.list = list;
  }

  /**
   * Inflates R.layout.fragment_bitmask_edit with the default binding component.
   */
  public static RecyclerItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemBinding2 inflateWithComponent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates the same layout as inflate, but with a component chosen by the caller.
    return ViewDataBinding.<RecyclerItemBinding2>inflateInternal(inflater, R.layout.fragment_bitmask_edit, parent, attachToParent, component);
  }

  public abstract void setItemId(Long itemId);

  public abstract void setChecked(boolean checked);
}
