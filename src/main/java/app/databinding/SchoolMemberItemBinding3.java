/*
 * Abstract data binding for a pending school member row from item_schoolmember_pending_list_item,
 * with accept and reject buttons, a name and a circular picture. A subclass binds the
 * SchoolMemberPresenter and the SchoolMemberWithPerson through the abstract setters, and the
 * static inflate methods create the row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.material.button.MaterialButton;
import com.mineza.lib.db.entities.SchoolMemberWithPerson;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SchoolMemberItemBinding3 extends ViewDataBinding {
    public final MaterialButton acceptButton;
    public final TextView personName;
    public final MaterialButton rejectButton;
    public final CircleImageView personPicture;

    protected com.mineza.core.controller.SchoolMemberPresenter presenter;

    protected SchoolMemberWithPerson schoolMember;

    /**
     * Stores the four views only; presenter and schoolMember stay null here until they are set.
     */
    protected SchoolMemberItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton acceptButton,
            TextView personName, MaterialButton rejectButton, CircleImageView personPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.personName = personName;
        this.rejectButton = rejectButton;
        this.personPicture = personPicture;
    }

    public abstract void setPresenter(com.mineza.core.controller.SchoolMemberPresenter presenter);

    public abstract void setSchoolMember(SchoolMemberWithPerson schoolMember);

    /**
     * Passes the default binding component on; the deprecated overload takes an explicit
     * component.
     */
    public static SchoolMemberItemBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
    public static SchoolMemberItemBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_schoolmember_pending_list_item, root, attachToRoot, component);
  }
}
