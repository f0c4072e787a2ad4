/*
 * Binds a person row. setPerson, setPresenter and setListListener each store their value, set one
 * dirty bit and request a rebind, and executeBindings later reads the mask to write only the
 * affected views. The avatar source and placeholder, the avatar uid and full name, and the row's
 * click listeners are each refreshed only when their bits or the full-rebind bit are set. Row
 * clicks come back through the two callback objects to onClick, which forwards to the list
 * listener, or to onItemClick, which forwards to the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bindings.BindingHandler;
import app.bindings.ListenerBindings;
import app.callbacks.ItemCallbackListener;
import app.callbacks.ItemClickListener;
import app.R;
import app.BR;
import app.common.AvatarSource;

import com.mineza.port.android.view.PersonDetailFragment;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;

public class PersonItemBinding2 extends app.databinding.PersonItemBindingBase implements ItemCallbackListener.ItemCallbackHandler, ItemClickListener.ItemClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Both callback fields wrap this binding and are created once in the constructor, so
     * setItemListeners can reuse them on every rebind instead of allocating new listeners.
     */
    private final BindingHandler mPresenterCallback;

    private final android.view.View.OnClickListener mClickCallback;

    /**
     * Bit 1 marks a new presenter. No mask in executeBindings tests it, because the presenter is
     * read only when a click arrives.
     */
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    static {
        // Only personItemText is located by id, in slot 3 of the four-slot array. Slot 0 is the
        // root, and slots 1 and 2 are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.personItemText, 3);
    }


    public PersonItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPerson(com.mineza.lib.db.entities.PersonWithDisplayDetails person) {
        this.person = person;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    @Override
    public void setPresenter(com.mineza.core.controller.PersonItemPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setListListener(com.mineza.port.android.view.PersonListFragment.PersonItemClickListener listListener) {
        this.listListener = listListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.listListener);
        super.requestRebind();
    }


    /**
     * Reads listListener and person once into locals. A null listener makes the click a no-op,
     * while a null person is passed on as it is.
     */
    @Override
    public final void onClick(int sourceViewId, android.view.View view) {
        app.common.ItemClickListener listener = this.listListener;
        com.mineza.lib.db.entities.PersonWithDisplayDetails person = this.person;
        boolean listenerNotNull = (listener != null);
        if (listenerNotNull) { listener.onItemClick(view, person); }
    }

    /**
     * Follows the same pattern for the presenter: it is skipped when no presenter is set, and
     * otherwise receives the current person, which may be null.
     */
    @Override
    public final void onItemClick(int sourceViewId, android.view.View view) {
        com.mineza.core.controller.PersonItemPresenter presenter = this.presenter;
        com.mineza.lib.db.entities.PersonWithDisplayDetails person = this.person;
        boolean presenterNotNull = (presenter != null);
        if (presenterNotNull) { presenter.onPersonClick(person); }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock, so a setter that runs during the rest of this
        // method sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        long personUid = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.port.android.view.PersonListFragment.PersonItemClickListener listListener = this.listListener;
        com.mineza.lib.db.entities.Person person = this.person;
        java.lang.String fullName = null;
        AvatarSource avatarSource = null;
        // flag 2: list listener, flag 4: person, flag 8: full rebind
        boolean dirtyFlagsAndListListener = ((dirtyFlags & 10) != 0);
        boolean dirtyFlagsAndAvatar = ((dirtyFlags & 8) != 0);
        // Example: after only setPerson the mask is 4. Then 4 & 10 and 4 & 8 are zero and 4 & 12
        // is 4, so only the avatar uid and name change, and the listeners and placeholder are left
        // as they were.
        boolean dirtyFlagsAndPerson = ((dirtyFlags & 12L) != 0);
        if (dirtyFlagsAndAvatar) { avatarSource = PersonDetailFragment.getAvatarSource(); }
        if (dirtyFlagsAndPerson) {
            java.lang.String firstNames = null;
            java.lang.String lastName = null;
            // With a null person, both name parts stay null and personUid stays 0. Java string
            // concatenation then renders the name as the word null on each side of the space.
            if (person != null) {
                firstNames = person.getFirstNames();
                personUid = person.getPersonUid();
                lastName = person.getLastName();
            }
            fullName = ((firstNames) + (" ") + lastName);
        }
        if (dirtyFlagsAndAvatar) {
            ViewBindingAdapters.setAvatarSource(this.avatarView, avatarSource);
            ViewBindingAdapters.setPlaceholder(this.avatarView, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.personPlaceholder));
        }
        if (dirtyFlagsAndPerson) {
            ViewBindingAdapters.setAvatarUid(this.avatarView, (personUid),(null));
            TextViewBindingAdapter.setText(this.nameView, fullName);
        }
        if (dirtyFlagsAndListListener) {
            // While there is a list listener the row click goes to it, else to the presenter.
            ListenerBindings.setItemListeners(this.layoutRoot, listListener, this.mPresenterCallback::onClick, this.mClickCallback::onClick);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
        }
        requestRebind();
    }
    private PersonItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.TextView) bindings[3]
            ,(de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            ,(android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        // The root ConstraintLayout is kept in a private field because setItemListeners attaches
        // the row click listeners to it.
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ItemCallbackListener(this, 2);
        mPresenterCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (app.BR.person == variableId) {
            setPerson((com.mineza.lib.db.entities.PersonWithDisplayDetails) variable);
        } else if (app.BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.PersonItemPresenter) variable);
        } else if (app.BR.listListener == variableId) {
            setListListener((com.mineza.port.android.view.PersonListFragment.PersonItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
