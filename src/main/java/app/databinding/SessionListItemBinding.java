/*
 * Declares a list item for a person and their sessions: a name, a session line, three labels and
 * two icons. It also holds person, presenter and list-listener variables, whose setters a subclass
 * implements. The views reach the constructor in layout order and are stored as fields. Static
 * inflate methods build the binding from one item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.lib.db.entities.PersonWithSessionsDisplay;
import com.mineza.port.android.view.SessionListFragment;

public abstract class SessionListItemBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatImageView iconFirst;
    public final androidx.appcompat.widget.AppCompatImageView iconSecond;
    public final android.widget.TextView labelFirst;
    public final android.widget.TextView labelSecond;
    public final android.widget.TextView labelThird;
    public final android.widget.TextView nameText;
    public final android.widget.TextView sessionText;
    // variables
    protected PersonWithSessionsDisplay person;
    protected com.mineza.core.controller.SessionPresenter presenter;
    protected SessionListFragment.SessionItemListener listFragment;

    /**
     * The order here is name, session, first icon, three labels, second icon. Five of the views
     * are TextViews and two are image views, so a shift between views of the same type still
     * compiles.
     */
    protected SessionListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.TextView nameText,
        android.widget.TextView sessionText,
        androidx.appcompat.widget.AppCompatImageView iconFirst,
        android.widget.TextView labelFirst,
        android.widget.TextView labelSecond,
        android.widget.TextView labelThird,
        androidx.appcompat.widget.AppCompatImageView iconSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.nameText = nameText;
        this.sessionText = sessionText;
    }

    public abstract void setPerson(PersonWithSessionsDisplay Person);

    public abstract void setPresenter(com.mineza.core.controller.SessionPresenter Presenter);

    public abstract void setListFragment(SessionListFragment.SessionItemListener ListFragment);


    public static SessionListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast to this type throws if the layout produces a different binding.
     */
    @Deprecated
    public static SessionListItemBinding inflate(LayoutInflater inflater,
     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SessionListItemBinding)inflateInternal(inflater, R.layout.item_person_sessions_list, root, attachToRoot, bindingComponent);
    }


}
