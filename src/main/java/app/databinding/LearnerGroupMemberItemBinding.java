/*
 * Binds the item_learner_group_member_list row, a CircleImageView avatar and two TextViews, to a
 * LearnerGroupMemberWithPerson. A caller inflates it through either overload and passes the member
 * to setMember. That setter is abstract, so a concrete subclass decides how the member's data
 * reaches the three views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LearnerGroupMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView memberAvatar;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberRole;

  @Bindable
  protected LearnerGroupMemberWithPerson learnerGroupMember;

  protected LearnerGroupMemberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView memberAvatar, TextView memberName, TextView memberRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberAvatar = memberAvatar;
    this.memberName = memberName;
    this.memberRole = memberRole;
  }

  /**
   * Accepts null as well as a member.
   */
  public abstract void setMember(@Nullable LearnerGroupMemberWithPerson member);

  @NonNull
  public static LearnerGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearnerGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, which is the usual choice for list rows, the view is returned
    // unattached for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_learner_group_member_list, root,
        attachToRoot, component);
  }
}
