/*
 * Abstract binding that holds a row's name text, count text and icon, plus a bindable group with
 * its member count. It declares no setter and no inflate method, so writing the group and creating
 * instances are left to other code.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PersonGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final AppCompatImageView icon;

  @Bindable
  protected com.mineza.lib.db.entities.PersonGroupWithMemberCount group;

  /**
   * nameText and countText share a type, so a caller passing them in swapped order would still
   * compile.
   */
  protected PersonGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView countText, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.countText = countText;
    this.icon = icon;
  }
}
