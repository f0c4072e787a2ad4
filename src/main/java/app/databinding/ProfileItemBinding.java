/*
 * Declares the views and variables of one profile row, and inflates it from item_invite_with_link.
 * Three resolved views, one of them a CircleImageView, are stored in final fields. Five variables,
 * such as the name, subtitle and image resource, reach the row only through abstract setters.
 * Those setters are left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.core.controller.ClickItemPresenter;
import com.mineza.port.android.view.ListItemHandler;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final CircleImageView imagePicture;

  protected String subtitle;

  /**
   * Boxed, so null is accepted as well as a resource id. Like every variable here, it stays null
   * until a subclass stores a value.
   */
  protected Integer imageRes;

  protected ListItemHandler listItemHandler;

  protected ClickItemPresenter presenter;

  protected String name;

  /**
   * The views are stored as passed, with no null checks, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ProfileItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, TextView labelName,
      CircleImageView imagePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.labelName = labelName;
    this.imagePicture = imagePicture;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setImageRes(@Nullable Integer imageRes);

  public abstract void setListItemHandler(@Nullable ListItemHandler listItemHandler);

  public abstract void setPresenter(@Nullable ClickItemPresenter presenter);

  public abstract void setName(@Nullable String name);

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for item_invite_with_link, so that layout
    // must declare this binding type or the result will not match.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_invite_with_link, root, attachToRoot, component);
  }
}
