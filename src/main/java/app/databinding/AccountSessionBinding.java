/*
 * Binds one account list row to a user session. The constructor receives the already-inflated
 * views and keeps them in public final fields, so a caller can reach the edit, logout and switch
 * buttons, the icons, the profile image and the name, username and email texts directly. The
 * protected fields hold the session, enabled flag, title and subtitle ids and presenter that the
 * layout reads, and callers push them in through the abstract setters that a concrete subclass
 * implements. An instance is created from R.layout.item_account_list by the static inflate
 * methods, and getSession is the only accessor that reads a value back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.account.UserSessionWithPersonAndEndpoint;
import com.mineza.core.controller.AccountPresenter;

import app.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AccountSessionBinding extends ViewDataBinding {
  public final MaterialButton buttonEdit;

  public final AppCompatImageView avatarIcon;

  public final MaterialButton logoutButton;

  public final MaterialButton switchButton;

  public final AppCompatImageView statusIcon;

  public final View divider;

  public final Barrier nameBarrier;

  public final ConstraintLayout contentLayout;

  public final Barrier detailBarrier;

  public final TextView nameText;

  public final TextView usernameText;

  public final CircleImageView profileImage;

  public final TextView emailText;

  /**
   * Only getSession reads this field in this class, and it stays null until a subclass stores a
   * session in it.
   */
  protected UserSessionWithPersonAndEndpoint session;

  protected boolean enabled;

  /**
   * Boxed Integer rather than int, like subtitleId below, so a title id can be absent as null,
   * which a primitive could not express.
   */
  protected Integer titleId;

  protected Integer subtitleId;

  protected AccountPresenter presenter;

  protected AccountSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonEdit, AppCompatImageView avatarIcon, MaterialButton logoutButton,
      MaterialButton switchButton, AppCompatImageView statusIcon, View divider,
      Barrier nameBarrier, ConstraintLayout contentLayout, Barrier detailBarrier, TextView nameText,
      TextView usernameText, CircleImageView profileImage, TextView emailText) {
    // The super call has to come first in Java. _localFieldCount is handed to ViewDataBinding
    // unchanged, and only after that are the view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEdit = buttonEdit;
    this.avatarIcon = avatarIcon;
    this.logoutButton = logoutButton;
    this.switchButton = switchButton;
    this.statusIcon = statusIcon;
    this.divider = divider;
    this.nameBarrier = nameBarrier;
    this.contentLayout = contentLayout;
    this.detailBarrier = detailBarrier;
    this.nameText = nameText;
    this.usernameText = usernameText;
    this.profileImage = profileImage;
    this.emailText = emailText;
  }

  public abstract void setEnabled(boolean enabled);

  public UserSessionWithPersonAndEndpoint getSession() {
    return session;
  }

  public abstract void setTitleId(Integer titleId);

  public abstract void setPresenter(AccountPresenter presenter);

  public abstract void setSubtitleId(Integer subtitleId);

  public abstract void setSession(UserSessionWithPersonAndEndpoint session);

  public static AccountSessionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil to the four-argument overload, so
    // both entry points inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSessionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_account_list, root, attachToRoot, component);
  }

}
