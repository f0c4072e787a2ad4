/*
 * Binds the item_bitmask layout, which holds a single SwitchMaterial, to a BitmaskFlag. A caller
 * gets an instance from either inflate overload and then passes the flag to setFlag. That setter
 * is abstract, so a concrete subclass decides how the flag reaches the switch.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mineza.core.model.BitmaskFlag;

import app.R;

public abstract class BitmaskFlagSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial flagSwitch;

  @Bindable
  protected BitmaskFlag mFlag;

  protected BitmaskFlagSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial flagSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagSwitch = flagSwitch;
  }

  public abstract void setFlag(@Nullable BitmaskFlag flag);

  @NonNull
  public static BitmaskFlagSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BitmaskFlagSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated view is not added to root, and the caller must
    // attach it itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bitmask, root,
        attachToRoot, component);
  }
}
