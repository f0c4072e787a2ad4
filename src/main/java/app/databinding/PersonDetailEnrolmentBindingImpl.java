/*
 * Binds one enrolment row for a person from a PersonWithClazzEnrolmentDetails: display name,
 * attendance text, role-dependent visibility, avatar and row listeners. Setters store the
 * enrolment, presenter or click listener, set a dirty bit, notify the property and request a
 * rebind. executeBindings derives the display values from the enrolment and applies only the
 * groups whose bits are set. Two callbacks route back here. onClick passes the enrolment to the
 * presenter for editing, and onItemClick passes the clicked view and the enrolment to the click
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.BindingHandler;
import app.adapters.PersonBindingAdapters;
import app.callbacks.ChangeListenerImpl;
import app.databinding.listeners.ClickListenerImpl;
import app.BR;
import app.R;
import app.common.AvatarSource;
import app.common.ItemClickListener;

import com.mineza.core.controller.PersonController;
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;
import com.mineza.port.android.view.PersonDetailFragment;
import com.mineza.port.android.view.PersonDetailPresenter;

import de.hdodenhof.circleimageview.CircleImageView;
import app.adapters.ProgressBindings;
import app.bindings.ListenerBindings;
import app.databinding.adapters.ViewBindingAdapters;

public class PersonDetailEnrolmentBindingImpl extends PersonEnrolmentItemBinding implements ChangeListenerImpl.ItemClickCallback, ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private final BindingHandler mHandlersOnEditClickEnrolmentListener;
    private final View.OnClickListener mCallback6;
    /**
     * Bits are 0x1 enrolment, 0x2 presenter, 0x4 click listener and 0x8 full invalidation; the
     * starting value -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public PersonDetailEnrolmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: the root at 0, then four views the superclass receives in slot
        // order 3, 4, 1, 2 (status icon, name, picture, detail).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonDetailEnrolmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags that mapBindings used to find these views are cleared once each view has been
        // captured.
        this.statusIcon.setTag(null);
        this.nameView.setTag(null);
        this.pictureView.setTag(null);
        this.detailView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mHandlersOnEditClickEnrolmentListener = new ChangeListenerImpl(this, 1);
        mCallback6 = new ClickListenerImpl(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setEnrolment(PersonWithClazzEnrolmentDetails Enrolment) {
        this.mEnrolment = Enrolment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enrolment);
        super.requestRebind();
    }
    @Override
    public void setPresenter(PersonController Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setClickListener(PersonDetailPresenter.PersonItemListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonWithClazzEnrolmentDetails enrolment = mEnrolment;
        PersonDetailPresenter.PersonItemListener clickListener = mClickListener;
        float enrolmentAttendance = 0;
        int roleStudentViewGONEViewVISIBLE = 0;
        // 0x9 selects an enrolment change or a full invalidation.
        long dirtyFlagsEnrolment = dirtyFlags & 0x9L;
        long enrolmentPersonUid;
        String stringResourcesGetStringStringsAttendancePercentageEnrolmentAttendance;
        String personFirstNamesSpacePersonLastName;
        // The displayed name is the first names, a space and the last name. For example, "Ana" and
        // "Ruiz" give "Ana Ruiz".
        if (dirtyFlagsEnrolment != 0) {
            String enrolmentPersonFirstNames;
            String enrolmentPersonLastName;
            int enrolmentEnrolmentRole;
            if (enrolment != null) {
                // read enrolment.getPersonUid()
                enrolmentPersonUid = enrolment.getPersonUid();
                // read enrolment.getFirstNames()
                enrolmentPersonFirstNames = enrolment.getFirstNames();
                // read enrolment.getLastName()
                enrolmentPersonLastName = enrolment.getLastName();
                // read enrolment.getEnrolmentRole()
                enrolmentEnrolmentRole = enrolment.getEnrolmentRole();
                // read enrolment.getAttendance()
                enrolmentAttendance = enrolment.getAttendance();
            } else {
                // With no enrolment, the uid is 0, the names are null, the role is 0 and
                // attendance is 0. The role check below then fails and the role-dependent views
                // are hidden.
                enrolmentPersonUid = 0L;
                enrolmentPersonFirstNames = null;
                enrolmentEnrolmentRole = 0;
                enrolmentPersonLastName = null;
                enrolmentAttendance = 0.0F;
            }

            // read (enrolment.getFirstNames()) + (" ")
            String personFirstNamesSpace = (enrolmentPersonFirstNames) + (" ");

            // Role code 1000 is compared literally, and only that value yields VISIBLE. For
            // example, role 1000 shows the status icon and name view, while any other role sets
            // both to GONE.
            boolean enrolmentEnrolmentRoleRoleStudent = (enrolmentEnrolmentRole) == (1000);
            // The attendance text comes from the attendancePercentage string resource, formatted
            // with the attendance float and resolved through the name view's resources.
            stringResourcesGetStringStringsAttendancePercentageEnrolmentAttendance =
                    this.nameView.getResources().getString(R.string.attendancePercentage, Float.valueOf(enrolmentAttendance));
            if (dirtyFlagsEnrolment != 0) {
                if (enrolmentEnrolmentRoleRoleStudent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read ((enrolment.getFirstNames()) + (" ")) + (enrolment.getLastName())
            personFirstNamesSpacePersonLastName = (personFirstNamesSpace) + (enrolmentPersonLastName);
            roleStudentViewGONEViewVISIBLE = (enrolmentEnrolmentRoleRoleStudent) ? (View.VISIBLE) : (View.GONE);
        } else {
            // When the enrolment bit is clear, these defaults are never applied, because the 0x9
            // block below is skipped.
            stringResourcesGetStringStringsAttendancePercentageEnrolmentAttendance = null;
            personFirstNamesSpacePersonLastName = null;
            enrolmentPersonUid = 0L;
        }
        AvatarSource createAvatarSource = null;
        // The avatar source comes from a static call that depends on no variable, so it is fetched
        // and applied only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            createAvatarSource = PersonDetailFragment.getAvatarSource();
        }
        // Every view also receives the whole enrolment through PersonBindingAdapters.setEnrolment.
        // The name view gets the attendance text, the detail view gets the full name, and the
        // picture gets the person uid for its avatar.
        if ((dirtyFlags & 0x9L) != 0) {
            this.statusIcon.setVisibility(roleStudentViewGONEViewVISIBLE);
            PersonBindingAdapters.setEnrolment(this.statusIcon, enrolment);
            ProgressBindings.setAttendance(this.statusIcon, enrolmentAttendance);
            PersonBindingAdapters.setEnrolment(this.nameView, enrolment);
            this.nameView.setVisibility(roleStudentViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.nameView, stringResourcesGetStringStringsAttendancePercentageEnrolmentAttendance);
            PersonBindingAdapters.setEnrolment(this.pictureView, enrolment);
            ViewBindingAdapters.setAvatarUid(this.pictureView, enrolmentPersonUid, null);
            PersonBindingAdapters.setEnrolment(this.detailView, enrolment);
            TextViewBindingAdapter.setText(this.detailView, personFirstNamesSpacePersonLastName);
            PersonBindingAdapters.setEnrolment(this.mboundView0, enrolment);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setAvatarSource(this.pictureView, createAvatarSource);
            // The placeholder drawable is resolved from the picture view's context and set
            // together with the avatar source.
            ViewBindingAdapters.setPlaceholder(this.pictureView, AppCompatResources.getDrawable(this.pictureView.getContext(), R.drawable.avatarPlaceholder));
        }
        // 0xc covers a click-listener change or a full invalidation. A presenter change (0x2)
        // needs no rebind, because onClick reads mPresenter at click time.
        if ((dirtyFlags & 0xcL) != 0) {
            ListenerBindings.setItemListeners(this.mboundView0, clickListener, mCallback6, mHandlersOnEditClickEnrolmentListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PersonController presenter = mPresenter;
        // The enrolment may be null and is forwarded as is; only a null presenter suppresses the
        // call.
        PersonWithClazzEnrolmentDetails enrolment = mEnrolment;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onEditEnrolment(enrolment);
        }
    }
    @Override
    public final void onItemClick(int handlersId, View handlersArg) {
        // localize variables for thread safety
        ItemClickListener clickCallback = mClickListener;
        // The PersonItemListener field is read as an ItemClickListener, and this local shadows the
        // field of the same name. A null listener drops the click.
        PersonWithClazzEnrolmentDetails mEnrolment = this.mEnrolment;
        // clickCallback != null
        boolean clickCallbackJavaLangObjectNull = false;

        clickCallbackJavaLangObjectNull = (clickCallback) != (null);
        if (clickCallbackJavaLangObjectNull) {
            clickCallback.onItemClick(handlersArg, mEnrolment);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (app.BR.enrolment == variableId) {
            setEnrolment((PersonWithClazzEnrolmentDetails) variable);
        } else if (app.BR.presenter == variableId) {
            setPresenter((PersonController) variable);
        } else if (app.BR.clickListener == variableId) {
            setClickListener((PersonDetailPresenter.PersonItemListener) variable);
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
