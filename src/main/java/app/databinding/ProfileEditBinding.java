/*
 * Abstract binding for a profile editing row. It holds final references to a root layout, a text
 * field and a circular profile image, plus bindable values for an editable flag, a person id, a
 * name and a presenter. Subclasses implement setters for three of these; personUid has no setter
 * declared here. inflate with three arguments uses the default component, and the four-argument
 * form inflates item_comment_new and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Reads false until setEditable is called.
   */
  @Bindable
  protected boolean editable;

  /**
   * Boxed Long, so it starts as null rather than 0.
   */
  @Bindable
  protected Long personUid;

  @Bindable
  protected String name;

  @Bindable
  protected com.mineza.port.android.view.PersonDetailPresenter controller;

  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText editText, CircleImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.editText = editText;
    this.profileImage = profileImage;
  }

  public abstract void setEditable(boolean Editable);

  public abstract void setName(@Nullable String Name);

  public abstract void setController(@Nullable com.mineza.port.android.view.PersonDetailPresenter Controller);

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // item_comment_new produces PersonDetailBinding, a subclass of this class.
    return (ProfileEditBinding)ViewDataBinding.<ProfileEditBinding>inflateInternal(inflater, app.R.layout.item_comment_new, root, attachToRoot, component);
  }
}
