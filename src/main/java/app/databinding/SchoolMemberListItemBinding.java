/*
 * Binds one school member row that has accept and reject buttons. The setters store the member or
 * presenter, set dirty bit 1 or 2 and request a rebind, and executeBindings shows the person's
 * full name and avatar. Each button has its own ItemCallbackListener, and onClick turns the
 * callback id into an accept or reject decision sent to the presenter with the current member.
 * Both button listeners are attached only on a full refresh from invalidateAll, which sets bit 4.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks.ItemCallbackListener;
import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.SchoolMemberPresenter;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.SchoolMemberWithPerson;
import de.hdodenhof.circleimageview.CircleImageView;
import app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;

public class SchoolMemberListItemBinding extends SchoolMemberItemBinding3 implements ItemCallbackListener.ItemCallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root from slot 0, held here because the base class is not given it.
     */
    private final ConstraintLayout memberRoot;


    /**
     * Both button listeners are attached only when bit 4 is set, and they stay bound for the life
     * of this binding.
     */
    private final View.OnClickListener rejectClickCallback;
    private final View.OnClickListener acceptClickCallback;

    public SchoolMemberListItemBinding(DataBindingComponent component, View root) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }


    @Override
    public void setPresenter(SchoolMemberPresenter value) {
        this.presenter = value;
        synchronized (this) {
            // No mask in executeBindings tests bit 2; both button handlers read the presenter at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.memberPresenter);
        super.requestRebind();
    }

    @Override
    public void setSchoolMember(SchoolMemberWithPerson value) {
        this.schoolMember = value;
        synchronized (this) {
            // Bit 1 falls in mask 5, so the name and avatar are redrawn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.schoolMember);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internalCallbackNumber, View item) {
        // The number comes from the constructor. 1 is acceptClickCallback on acceptButton and
        // passes true; 2 is rejectClickCallback on rejectButton and passes false. Swapping the ids
        // there swaps the outcomes.
        switch (_internalCallbackNumber) {
            case 1:
            {
                // localize variables for thread safety
                SchoolMemberWithPerson localSchoolMember = this.schoolMember;
                SchoolMemberPresenter localPresenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (localPresenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // A null member is still forwarded when a presenter exists; the same holds for
                    // the reject case below.
                    localPresenter.setMemberAccepted(localSchoolMember, true);
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                SchoolMemberWithPerson localSchoolMember = this.schoolMember;
                SchoolMemberPresenter localPresenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (localPresenter) != (null);
                if (presenterJavaLangObjectNull) {
                    localPresenter.setMemberAccepted(localSchoolMember, false);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The presenter's id is BR.memberPresenter, matching the id that setPresenter notifies.
        if (BR.memberPresenter == variableId) {
            setPresenter((SchoolMemberPresenter) variable);
        }
        else if (BR.schoolMember == variableId) {
            setSchoolMember((SchoolMemberWithPerson) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        long schoolMemberPersonUid = 0L;
        SchoolMemberWithPerson schoolMember = this.schoolMember;
        String personFullName = null;

        // Mask 5 means the member changed (1) or a full refresh (4).
        long linit = (dirtyFlags & 5);
        if (linit != 0) {
            Person person = null;
            // A null member leaves uid 0 and name null. A member without a person keeps its uid
            // but gets a null name, so the avatar still loads while the name is cleared.
            if (schoolMember != null) {
                schoolMemberPersonUid = schoolMember.getSchoolMemberPersonUid();
                person = schoolMember.getPerson();
            }
            if (person != null) {
                personFullName = person.fullName();
            }
        }

        if ((dirtyFlags & 4) != 0) {
            // Set once per full refresh. The handlers read the presenter and member at click time,
            // so a member change does not need them reattached.
            this.acceptButton.setOnClickListener(acceptClickCallback);
            this.rejectButton.setOnClickListener(rejectClickCallback);
        }
        if (linit != 0) {
            TextViewBindingAdapter.setText(this.personName, personFullName);
            // The avatar lookup uses the member's person uid, which is 0 when there is no member.
            ViewBindingAdapters.setAvatarUid(this.personPicture, schoolMemberPersonUid, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone satisfies both masks 5 and 4, so one pass fills the views and attaches both
            // listeners.
            mDirtyFlags = 4;
        }
        requestRebind();
    }


    private SchoolMemberListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields; slots 1 to 4 go to the base class, and slot 0 stays here.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[4]
                , (CircleImageView) bindings[1]
        );
        this.acceptButton.setTag(null);
        this.personName.setTag(null);
        this.memberRoot = (ConstraintLayout) bindings[0];
        this.memberRoot.setTag(null);
        this.rejectButton.setTag(null);
        this.personPicture.setTag(null);

        setRootTag(root);
        // Both callbacks are created after the super call because each needs this; the ids given
        // here are the ones onClick switches on.
        rejectClickCallback = new ItemCallbackListener(this, 2);
        acceptClickCallback = new ItemCallbackListener(this, 1);
        invalidateAll();
    }
}
