/*
 * Exposes a person row's text, avatar and name views so an adapter or fragment can reach them
 * through this type. The person, the item presenter and the list click listener are kept in
 * protected fields and set through abstract setters, so a subclass does the actual binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.PersonItemPresenter;
import com.mineza.lib.db.entities.PersonWithDisplayDetails;
import com.mineza.port.android.view.PersonListFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/** Base binding of a person row (item_person_list_item). */
public abstract class PersonItemBindingBase extends ViewDataBinding {
    public final TextView personItemText;
    public final CircleImageView avatarView;
    public final TextView nameView;

    protected PersonWithDisplayDetails person;
    protected PersonItemPresenter presenter;
    protected PersonListFragment.PersonItemClickListener listListener;

    protected PersonItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView personItemText, CircleImageView avatarView, TextView nameView) {
        // The local field count tells ViewDataBinding how many observable fields a subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.personItemText = personItemText;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    public abstract void setPerson(PersonWithDisplayDetails person);

    public abstract void setPresenter(PersonItemPresenter presenter);

    public abstract void setListListener(PersonListFragment.PersonItemClickListener listListener);
}
