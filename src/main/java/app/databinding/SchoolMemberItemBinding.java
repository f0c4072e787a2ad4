/*
 * Binds one school member row: a name text, a circular picture and a role text. A
 * SchoolMemberWithPerson record, a SchoolMemberPresenter and a listener nested in
 * SchoolMemberListFragment are supplied through abstract setters. Rows are inflated from
 * R.layout.item_schoolmember_list_item, and the three-argument form delegates to the four-argument
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.SchoolMemberPresenter;
import com.mineza.lib.db.entities.SchoolMemberWithPerson;
import com.mineza.port.android.view.SchoolMemberListFragment;

import app.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SchoolMemberItemBinding extends ViewDataBinding {
  public final TextView nameText;

  public final CircleImageView pictureImage;

  public final TextView roleText;

  protected SchoolMemberPresenter presenter;

  /**
   * Its type is nested in SchoolMemberListFragment, so this binding depends on that fragment class
   * as well as on the presenter.
   */
  protected SchoolMemberListFragment.SchoolMemberListener listener;

  protected SchoolMemberWithPerson member;

  protected SchoolMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, CircleImageView pictureImage, TextView roleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.pictureImage = pictureImage;
    this.roleText = roleText;
  }

  public abstract void setPresenter(SchoolMemberPresenter presenter);

  public abstract void setMember(SchoolMemberWithPerson member);

  public abstract void setListener(
      SchoolMemberListFragment.SchoolMemberListener listener);

  public static SchoolMemberItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component of their own to get a
    // row bound to the standard layout.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolMemberItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_schoolmember_list_item, root, attachToRoot, component);
  }
}
