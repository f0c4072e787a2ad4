/*
 * Declares the views of a list item that shows a person with a circular avatar, a name and two
 * buttons. It also holds a person variable and a presenter variable, whose setters a subclass
 * implements. Static inflate methods create the binding from one item layout, using either the
 * default binding component or a given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;

public abstract class PersonEnrolmentBinding extends ViewDataBinding {
    // views
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final com.google.android.material.button.MaterialButton buttonFirst;
    public final com.google.android.material.button.MaterialButton buttonSecond;
    public final android.widget.TextView nameText;
    // variables
    protected PersonWithClazzEnrolmentDetails person;
    /**
     * This class itself neither reads nor writes the person or presenter variables.
     */
    protected com.mineza.core.controller.PersonController presenter;

    /**
     * The argument order is first button, name, second button, avatar, which differs from the
     * field order. The two buttons share a type, so swapping them compiles without error.
     */
    protected PersonEnrolmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        com.google.android.material.button.MaterialButton buttonFirst,
        android.widget.TextView nameText,
        com.google.android.material.button.MaterialButton buttonSecond, de.hdodenhof.circleimageview.CircleImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.nameText = nameText;
    }

    public abstract void setPerson(PersonWithClazzEnrolmentDetails Person);

    public abstract void setPresenter(com.mineza.core.controller.PersonController Presenter);


    public static PersonEnrolmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast throws if the item layout yields a different binding type.
     */
    @Deprecated
    public static PersonEnrolmentBinding inflate(LayoutInflater inflater,
     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PersonEnrolmentBinding)inflateInternal(inflater, R.layout.item_clazzmember_pending_list_item, root, attachToRoot, bindingComponent);
    }


}
