/*
 * Declares the views and variables of one scoped grant row, and inflates it from
 * item_scoped_grant_edit. Three views sit in final fields. The grant, its list of PermissionItem
 * values and a DataProvider typed to ScopedGrantAndName arrive only through abstract setters. Both
 * inflate forms end in the same inflateInternal call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.lib.db.entities.ScopedGrantAndName;

import java.util.List;

import permission.PermissionItem;
import app.model.DataProvider;

@SuppressWarnings("unchecked")
public abstract class ScopedGrantItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelScope;

  @NonNull
  public final AppCompatImageView imageIcon;

  protected ScopedGrantAndName scopedGrant;

  /**
   * This class neither reads nor copies the list; it stays null until a subclass stores one.
   */
  protected List<PermissionItem> permissionItems;

  /**
   * Typed to ScopedGrantAndName, the same type as the scopedGrant field.
   */
  protected DataProvider<ScopedGrantAndName> listHandler;

  protected ScopedGrantItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView labelName, TextView labelScope, AppCompatImageView imageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelName = labelName;
    this.labelScope = labelScope;
    this.imageIcon = imageIcon;
  }

  public abstract void setScopedGrant(@Nullable ScopedGrantAndName scopedGrant);

  public abstract void setPermissionItems(@Nullable List<PermissionItem> permissionItems);

  public abstract void setListHandler(@Nullable DataProvider<ScopedGrantAndName> listHandler);

  @NonNull
  public static ScopedGrantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScopedGrantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for item_scoped_grant_edit, so that layout
    // must declare this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_scoped_grant_edit, root, attachToRoot, component);
  }
}
