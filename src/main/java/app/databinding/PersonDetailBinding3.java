/*
 * Binds a user session to an account card: the person's name, username and uid, the endpoint URL
 * and an avatar, plus three buttons and a divider whose visibility and margin come from the
 * variables. Setters set dirty bits titleId 1, subtitleId 2, presenter 4, enabled 8 and session
 * 16, and invalidateAll sets bit 32. executeBindings tests masks 33, 34, 40 and 48, each combining
 * one variable's bit with the full-refresh bit. Three ItemCallbackListener instances, ids 1 to 3,
 * route clicks into onClick, which calls the presenter with the current session or person uid.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mineza.core.account.Endpoint;
import com.mineza.core.account.UserSessionWithPersonAndEndpoint;
import com.mineza.core.controller.AccountPresenter;
import com.mineza.lib.db.entities.Person;
import com.mineza.port.android.view.PersonDetailFragment;

import app.callbacks.ItemCallbackListener;
import app.common.AvatarSource;
import app.R;
import app.BR;
import app.databinding.adapters.ViewBindingAdapters;
import app.util.ViewUtils;

public class PersonDetailBinding3 extends AccountSessionBinding implements ItemCallbackListener.ItemCallbackHandler {

    // views
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Registers four views without binding tags at slots 9 to 12 of the 13-slot array: the two
     * icons and the two barriers.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // variables
    private long dirtyFlags = -1L;

    // values
    @Nullable private final View.OnClickListener onEditClickListener;
    /**
     * Callback id 1, attached to buttonEdit and routed to handleClickSession; onEditClickListener,
     * id 2, goes on switchButton and reaches handleClickPerson.
     */
    @Nullable private final View.OnClickListener onPersonClickListener;
    /**
     * Callback id 3, attached to logoutButton and routed to handleClickLogout.
     */
    @Nullable private final View.OnClickListener onLogoutClickListener;

    public PersonDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                INCLUDES, VIEW_IDS));
    }


    @Override
    public void setEnabled(boolean value) {
        // Each setter stores its value outside the lock and ORs its bit inside it, so a concurrent
        // swap in executeBindings either sees the bit or leaves it for the next pass; it then
        // notifies observers of the property id and schedules a rebind.
        this.enabled = value;
        synchronized(this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setTitleId(Integer value) {
        this.titleId = value;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.titleId);
        super.requestRebind();
    }

    @Override
    public void setPresenter(AccountPresenter value) {
        this.presenter = value;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();

    }

    @Override
    public void setSubtitleId(Integer value) {
        this.subtitleId = value;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.subtitleId);
        super.requestRebind();
    }

    @Override
    public void setSession(UserSessionWithPersonAndEndpoint value) {
        this.session = value;
        synchronized(this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.session);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View callbackView) {
        // The ids are fixed in the constructor (1 from onPersonClickListener, 2 from
        // onEditClickListener, 3 from onLogoutClickListener); any other id does nothing.
        switch(callbackId) {
            case 1:
                AccountPresenter presenter1 = this.presenter;
                UserSessionWithPersonAndEndpoint session1 = this.session;
                boolean presenterIsNotNull = presenter1 != null;

                // The session may be null here; only the presenter is checked.
                if (presenterIsNotNull) {
                    presenter1.handleClickSession(session1);
                }
                break;
            case 2:
                AccountPresenter presenter2 = this.presenter;
                UserSessionWithPersonAndEndpoint session2 = this.session;
                boolean presenterIsNotNull2 = presenter2 != null;
                boolean sessionIsNotNull2 = session2 != null;

                // Needs presenter, session and person all set, because the presenter receives the
                // person uid rather than the session.
                if (presenterIsNotNull2 && sessionIsNotNull2) {
                    Person sessionPerson = session2.getPerson();
                    boolean personIsNotNull = sessionPerson != null;

                    if (personIsNotNull) {
                        presenter2.handleClickPerson(sessionPerson.getPersonUid());
                    }

                }

                break;
            case 3:
                AccountPresenter presenter3 = this.presenter;
                UserSessionWithPersonAndEndpoint session3 = this.session;
                boolean presenterIsNotNull3 = presenter3 != null;

                if (presenterIsNotNull3) {
                    presenter3.handleClickLogout(session3);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;

        Integer titleId;
        Integer subtitleId;
        boolean enabled;
        UserSessionWithPersonAndEndpoint session;
        float logoutMargin;
        int logoutButtonVisibility;
        int switchButtonVisibility;
        AvatarSource profileImageSource;
        int editButtonVisibility;
        int divider;
        Person person;
        Endpoint endpoint;
        long profileImageUid;
        String profileImageUrl;
        String name;
        String email;

        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        titleId = this.titleId;
        subtitleId = this.subtitleId;
        enabled = this.enabled;
        session = this.session;
        logoutMargin = 0F;
        logoutButtonVisibility = 0;
        switchButtonVisibility = 0;
        profileImageSource = null;
        editButtonVisibility = 0;
        divider = 0;
        profileImageUid = 0L;
        profileImageUrl = null;
        name = null;
        email = null;

        // Bit 32 only: the avatar source comes from a static call and does not depend on any
        // variable.
        if ((mDirtyFlags & 32L) != 0L) {
            profileImageSource = PersonDetailFragment.getAvatarSource();
        }

        // titleId is used directly as the logout button's visibility constant; safeUnbox turns
        // null into 0, which is View.VISIBLE.
        if ((mDirtyFlags & 33L) != 0L) {
            logoutButtonVisibility = ViewDataBinding.safeUnbox(titleId);
        }

        // subtitleId is used as the switch button's visibility; for example, View.GONE (8) hides
        // the button and picks switchHiddenMargin, while null or 0 keeps it visible with
        // switchShownMargin.
        if ((mDirtyFlags & 34L) != 0L) {
            // logout button margin and switch button visibility
            switchButtonVisibility = ViewDataBinding.safeUnbox(subtitleId);
            boolean subtitleGone = (switchButtonVisibility == View.GONE);

            if ((mDirtyFlags & 34L) != 0L) {
                if (subtitleGone) {
                    mDirtyFlags |= 128L;
                } else {
                    mDirtyFlags |= 64L;
                }
            }

            // set logout button margin - depends on subtitle visibility
            int logoutButtonMargin = subtitleGone ? R.dimen.switchHiddenMargin : R.dimen.switchShownMargin;
            // getDimension resolves the dimension resource to a float pixel value, which
            // ViewUtils.setMarginStart later applies.
            logoutMargin = this.logoutButton.getResources().getDimension(logoutButtonMargin);
        }

        // When enabled, the edit button is hidden and the divider shown; when disabled, the
        // reverse. These locals are applied only under this same mask.
        if ((mDirtyFlags & 40L) != 0L) {
            // set edit button visibility and divider - visibility depends on enabled
            editButtonVisibility = enabled ? View.GONE : View.VISIBLE;
            divider = enabled ? View.VISIBLE : View.GONE;

            if ((mDirtyFlags & 40L) != 0L) {
                if (enabled) {
                    mDirtyFlags |= 512L;
                    mDirtyFlags |= 2048L;
                } else {
                    mDirtyFlags |= 256L;
                    mDirtyFlags |= 1024L;
                }
            }
        }

        // With a null session, person and endpoint are both null, leaving email and URL null and
        // the uid 0; the person fields and the endpoint URL are read independently, so one can be
        // present without the other.
        if ((mDirtyFlags & 48L) != 0L) {
            // person details, if session is not null
            if (session != null) {
                person = session.getPerson();
                endpoint = session.getEndpoint();
            } else {
                person = null;
                endpoint = null;
            }

            String firstNames = null;
            String lastName = null;
            if (person != null) {
                email = person.getUsername();
                firstNames = person.getFirstNames();
                profileImageUid = person.getPersonUid();
                lastName = person.getLastName();
            }

            if (endpoint != null) {
                profileImageUrl = endpoint.getUrl();
            }

            name = firstNames + " " + lastName;
        }

        if ((mDirtyFlags & 40L) != 0L) {
            this.buttonEdit.setVisibility(editButtonVisibility);
            this.divider.setVisibility(divider);

        }

        // The listeners, switch text, avatar source and placeholder do not change over the
        // object's life, so they are bound only on a full refresh.
        if ((mDirtyFlags & 32L) != 0L) {
            // put click listeners
            this.buttonEdit.setOnClickListener(onPersonClickListener);
            this.logoutButton.setOnClickListener(onLogoutClickListener);
            this.switchButton.setOnClickListener(onEditClickListener);

            // set text of the switch button
            String editDescription = String.format(
                    this.switchButton.getResources().getString(R.string.editingPerson),
                    this.switchButton.getResources().getString(R.string.wheel_dots)
            );
            // The editingPerson format string is filled with the wheel_dots string and the result
            // is shown on the switch button.
            TextViewBindingAdapter.setText(this.switchButton, editDescription);

            // set profile image source and placeholder
            ViewBindingAdapters.setAvatarSource(this.profileImage, profileImageSource);
            ImageView view = this.profileImage;
            ViewBindingAdapters.setPlaceholder(view, AppCompatResources.getDrawable(
                    view.getContext(), R.drawable.personPlaceholder
            ));

        }

        // The margin and switch visibility are applied together because both derive from
        // subtitleId.
        if ((mDirtyFlags & 34) != 0L) {
            ViewUtils.setMarginStart(this.logoutButton, logoutMargin);
            this.switchButton.setVisibility(switchButtonVisibility);
        }

        if ((mDirtyFlags & 33L) != 0L) {
            this.logoutButton.setVisibility(logoutButtonVisibility);
        }

        // usernameText shows the endpoint URL, emailText shows the person's username, and the
        // avatar adapter receives both the uid and the URL.
        if ((mDirtyFlags & 48L) != 0L) {
            // set texts and profile image
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.usernameText, profileImageUrl);
            ViewBindingAdapters.setAvatarUid(this.profileImage, profileImageUid, profileImageUrl);
            TextViewBindingAdapter.setText(this.emailText, email);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits ORed in by setters since the last swap, means a bind is
            // pending.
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
            // Only bit 32 is set, and every mask here contains it, so a full refresh recomputes
            // and applies all values.
            this.dirtyFlags = 32L;
        }

        requestRebind();
    }
    private PersonDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the ConstraintLayout and slots 1 to 12 fill the inherited views in
        // the superclass constructor's order, with 0 observed fields.
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton)bindings[2], (androidx.appcompat.widget.AppCompatImageView)bindings[10], (com.google.android.material.button.MaterialButton)bindings[7], (com.google.android.material.button.MaterialButton)bindings[6], (androidx.appcompat.widget.AppCompatImageView)bindings[9], (android.view.View)bindings[8], (androidx.constraintlayout.widget.Barrier)bindings[12], (androidx.constraintlayout.widget.ConstraintLayout)bindings[0], (androidx.constraintlayout.widget.Barrier)bindings[11], (android.widget.TextView)bindings[3], (android.widget.TextView)bindings[5], (de.hdodenhof.circleimageview.CircleImageView)bindings[1], (android.widget.TextView)bindings[4]);
        this.buttonEdit.setTag(null);
        this.logoutButton.setTag(null);
        this.switchButton.setTag(null);
        this.divider.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.usernameText.setTag(null);
        this.profileImage.setTag(null);
        this.emailText.setTag(null);
        setRootTag(root);
        // The three listeners exist before invalidateAll, so the first full bind can attach them.
        this.onEditClickListener = new ItemCallbackListener(this, 2);
        this.onPersonClickListener = new ItemCallbackListener(this, 1);
        this.onLogoutClickListener = new ItemCallbackListener(this, 3);
        invalidateAll();
    }
    static {
        VIEW_IDS.put(R.id.accountIconImage, 9);
        VIEW_IDS.put(R.id.endpointIconImage, 10);
        VIEW_IDS.put(R.id.textBarrier, 11);
        VIEW_IDS.put(R.id.buttonBarrier, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (app.BR.enabled == variableId) {
            // The enabled value is cast to Boolean and unboxed; ids not matched below return
            // false.
            setEnabled((boolean) variable);
        } else if (app.BR.titleId == variableId) {
            setTitleId((Integer) variable);
        } else if (app.BR.presenter == variableId) {
            setPresenter((AccountPresenter) variable);
        } else if (app.BR.subtitleId == variableId) {
            setSubtitleId((Integer) variable);
        } else if (app.BR.session == variableId) {
            setSession((UserSessionWithPersonAndEndpoint) variable);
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
