/*
 * Inflates the fragment_redirect layout and exposes no view references and no bindable properties,
 * so the binding offers only inflation and what ViewDataBinding itself provides.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
  protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count is passed through unchanged, because there are no fields of its own to set.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redirect, root, attachToRoot,
        component);
  }
}
