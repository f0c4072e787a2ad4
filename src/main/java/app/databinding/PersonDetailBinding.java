/*
 * Binds a profile header with an avatar image and an editable name field. The name becomes the
 * field's hint, the person uid selects the avatar, and a click on the field passes the current
 * editable flag to the presenter. Setters store a value, OR their bit into dirtyFlags and request
 * a rebind. executeBindings takes and clears the flags and updates only the views tied to set
 * bits. The avatar source and the placeholder come from static calls and are applied only on a
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.BR;


import app.databinding.listeners.ClickListenerImpl;

import com.mineza.port.android.view.PersonDetailFragment;
import com.mineza.port.android.view.PersonDetailPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import app.common.AvatarSource;
import app.databinding.adapters.ViewBindingAdapters;

public class PersonDetailBinding extends ProfileEditBinding implements ClickListenerImpl.ClickHandler {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;
    private final View.OnClickListener mCallback2;

    public PersonDetailBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private PersonDetailBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (ConstraintLayout) objArr[0], (EditText) objArr[2], (CircleImageView) objArr[1]);
        this.rootLayout.setTag(null);
        this.editText.setTag(null);
        this.profileImage.setTag(null);

        setRootTag(view);

        // Wraps this handler with id 1. It is attached to the name field on each full
        // invalidation.
        this.mCallback2 = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void setName(String Name) {
        this.name = Name;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    public void setPersonUid(Long personUid) {
        this.personUid = personUid;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.personUid);
        super.requestRebind();
    }

    @Override
    public void setController(PersonDetailPresenter Controller) {
        this.controller = Controller;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // The controller is notified under BR.presenter.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean Editable) {
        this.editable = Editable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public final void onClick(int view, View v) {
        // Both fields are read at click time, which is why the editable (0x1) and controller (0x4)
        // bits never gate a view update. A null controller makes the click do nothing.
        boolean editable = this.editable;
        PersonDetailPresenter controller = this.controller;
        boolean controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            controller.onEditToggled(editable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.Long personUid = this.personUid;
        java.lang.String name = this.name;


        // Bits are 0x1 editable, 0x2 person uid, 0x4 controller, 0x8 name and 0x10 full
        // invalidation. Example: setPersonUid alone gives 0x2, so 0x2 & 0x12 reloads the avatar
        // uid, while 0x2 & 0x18 and 0x2 & 0x10 are 0 and the hint and listener stay untouched.
        long dirtyFlags1 = dirtyFlags & 0x12L;
        long dirtyFlags2 = dirtyFlags & 0x10L;
        long personUidJavaLangLong = 0L;


        if (dirtyFlags1 != 0) {

            // safeUnbox turns a null uid into 0.
            personUidJavaLangLong = ViewDataBinding.safeUnbox(personUid);
        }


        AvatarSource avatarSource = null;
        if (dirtyFlags2 != 0) {

            // Fetched only on a full invalidation, so a later change to the static avatar source
            // is not picked up until invalidateAll runs again.
            avatarSource = PersonDetailFragment.getAvatarSource();
        }
        if ((dirtyFlags & 0x18L) != 0) {


            this.editText.setHint(name);
        }
        if (dirtyFlags2 != 0) {


            this.editText.setOnClickListener(mCallback2);

            ViewBindingAdapters.setAvatarSource(this.profileImage, avatarSource);
            ViewBindingAdapters.setPlaceholder(profileImage, AppCompatResources.getDrawable(profileImage.getContext(), R.drawable.personPlaceholder));
        }
        if (dirtyFlags1 != 0) {


            ViewBindingAdapters.setAvatarUid(this.profileImage, personUidJavaLangLong, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for the name, presenter, person uid and editable ids, and false otherwise.
        // The presenter id sets the controller.
        if (app.BR.name == variableId) {
            setName((String) variable);
        } else if (app.BR.presenter == variableId) {
            setController((PersonDetailPresenter) variable);
        } else if (app.BR.personUid == variableId) {
            setPersonUid((Long) variable);
        } else if (app.BR.editable == variableId) {
            setEditable((boolean) variable);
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
