/*
 * Binds a school member row. The member's person supplies the full name for roleText and the uid
 * for the avatar; the avatar also gets a static source and a placeholder; and the root layout gets
 * item and edit click handlers. The member sets dirty bit 1, the presenter bit 2, the listener bit
 * 4, and invalidateAll sets bit 8; executeBindings tests masks 9, 8 and 12. Clicks go through
 * ItemClickBindingListener id 1 to the member listener and ItemCallbackListener id 2 to
 * handleClickEntry on the presenter, each reading the current member when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mineza.core.controller.SchoolMemberPresenter;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.SchoolMemberWithPerson;
import com.mineza.port.android.view.PersonDetailFragment;
import com.mineza.port.android.view.SchoolMemberListFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.bindings.BindingHandler;
import app.bindings.ListenerBindings;
import app.callbacks.ItemCallbackListener;
import app.callback.ItemClickBindingListener;
import app.common.AvatarSource;
import app.common.ItemClickListener;
import app.R;
import app.BR;
import app.databinding.adapters.ViewBindingAdapters;

public class SchoolMemberItemBinding2 extends SchoolMemberItemBinding implements ItemCallbackListener.ItemCallbackHandler, ItemClickBindingListener.ItemClickCallback {

    // views
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Registers the member text at slot 3 so it is found by id; slots 1 and 2 come from binding
     * tags and slot 0 is the root layout.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // variables
    private long dirtyFlags = -1L;

    // values, binding listeners
    @Nullable private final View.OnClickListener editClickListener;
    /**
     * Both handlers are created once in the constructor and passed to ListenerBindings on each
     * listener change or full refresh.
     */
    @Nullable private final BindingHandler itemClickListener;

    // views
    @NonNull private final ConstraintLayout rootLayout;

    public SchoolMemberItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                INCLUDES, VIEW_IDS));
    }

    @Override
    public void setPresenter(SchoolMemberPresenter value) {
        this.presenter = value;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setMember(SchoolMemberWithPerson value) {
        // Stores the member outside the lock and ORs bit 1 inside it, so a bind running on another
        // thread either sees the bit now or leaves it for the next pass.
        this.member = value;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }

    @Override
    public void setListener(SchoolMemberListFragment.SchoolMemberListener value) {
        this.listener = value;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        // Notifies BR.memberListener, the same id that setVariable maps to this setter.
        notifyPropertyChanged(BR.memberListener);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View callbackView) {
        SchoolMemberWithPerson memberNotNull = this.member;
        // The listener is held as an ItemClickListener; a null listener drops the click, while a
        // null member is still passed.
        ItemClickListener listenerNotNull = this.listener;
        boolean listenerObjNotNull = listenerNotNull != null;

        if (listenerObjNotNull) {
            listenerNotNull.onItemClick(callbackView, memberNotNull);
        }
    }

    @Override
    public final void onClick(int callbackId, View callbackView) {
        SchoolMemberWithPerson memberNotNull = this.member;
        // Presenter bit 2 is in no bind mask because the presenter is only read here at click
        // time; a null member is passed on to handleClickEntry.
        SchoolMemberPresenter presenterObj = this.presenter;
        boolean presenterObjNotNull = presenterObj != null;

        if (presenterObjNotNull) {
            presenterObj.handleClickEntry(memberNotNull);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false so the caller can tell the variable belongs to a different
        // layout.
        if (BR.presenter == variableId) {
            setPresenter((SchoolMemberPresenter) variable);
        }
        else if (BR.member == variableId) {
            setMember((SchoolMemberWithPerson) variable);
        }
        else if (BR.memberListener == variableId) {
            setListener((SchoolMemberListFragment.SchoolMemberListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch and false result match the 0 observed fields given to the superclass.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        long personUid;
        AvatarSource personImageSource;
        String fullname;
        SchoolMemberWithPerson memberObj;
        SchoolMemberListFragment.SchoolMemberListener listenerObj;

        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        memberObj = this.member;
        listenerObj = this.listener;
        personUid = 0L;
        personImageSource = null;
        fullname = null;

        // Mask 9 is member plus full refresh; a null member or a null person leaves the name null
        // and the uid 0.
        if ((mDirtyFlags & 9L) != 0L) {
            if (memberObj != null) {
                Person memberPerson = memberObj.getPerson();
                if (memberPerson != null) {
                    fullname = memberPerson.fullName();
                    personUid = memberPerson.getPersonUid();
                }
            }
        }

        // Bit 8 alone: the avatar source and placeholder do not depend on any variable, so they
        // are set only on a full refresh.
        if ((mDirtyFlags & 8L) != 0L) {
            personImageSource = PersonDetailFragment.getAvatarSource();
        }

        if ((mDirtyFlags & 8L) != 0L) {
            // bind drawable for photo
            ViewBindingAdapters.setAvatarSource(this.pictureImage, personImageSource);
            ImageView pictureImage = this.pictureImage;
            ViewBindingAdapters.setPlaceholder(pictureImage, AppCompatResources.getDrawable(
                    pictureImage.getContext(), R.drawable.personPlaceholder
            ));
        }

        if ((mDirtyFlags & 9L) != 0L) {
            // Null is passed as the third argument, so the avatar adapter gets only the uid.
            ViewBindingAdapters.setAvatarUid(this.pictureImage, personUid, null);
            TextViewBindingAdapter.setText(this.roleText, fullname);

        }

        // Mask 12 is listener plus full refresh; listenerObj may be null and is passed as it is.
        if ((mDirtyFlags & 12L) != 0L) {
            // listener and click handlers on root layout
            ListenerBindings.setItemListeners(
                    rootLayout, // view
                    listenerObj, // listener
                    editClickListener, // edit listener
                    itemClickListener // item listener
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean dirtyFlagsIsNotZero = this.dirtyFlags != 0L;
            if (dirtyFlagsIsNotZero) {
                return true;
            }

            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 8; masks 9, 8 and 12 all include it, so the first pass
            // binds the name, avatar and handlers.
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    private SchoolMemberItemBinding2(DataBindingComponent bindingComponent,
                                     View root,
                                     Object[] bindings) {
        // Registers 0 observed fields; the three inherited views come from slots 3, 1 and 2.
        super(bindingComponent, root, 0, (android.widget.TextView)bindings[3], (CircleImageView) bindings[1], (android.widget.TextView)bindings[2]);
        this.pictureImage.setTag(null);
        this.roleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 are the values onClick and onItemClick receive; both handlers exist before
        // invalidateAll requests the first bind.
        this.editClickListener = new ItemCallbackListener(this, 2);
        this.itemClickListener = new ItemClickBindingListener(this, 1);
        invalidateAll();
    }
    static {
        VIEW_IDS.put(R.id.memberText, 3);
    }
}
