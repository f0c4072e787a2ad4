/*
 * Concrete binding for a person edit form inside a NestedScrollView, with four text fields, their
 * input layouts and a title label. Seven setters each store a variable, mark its dirty bit, notify
 * the property and request a rebind, and executeBindings turns those bits into field text, error
 * messages and visibility. Four inverse listeners, attached on a full rebind, copy each field's
 * text back into the PersonWithAccount when one is set, without marking any dirty bit. The fields
 * are filled from the person's username and password properties, while the loose string variables
 * drive error texts and the two Integer variables drive visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.BR;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.PersonWithAccount;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.TextBindings;


/**
 * Dirty bits are 1 roleId, 2 username, 4 firstNames, 16 genderId, 32 lastNames, 64 person, 128
 * email and 0x100 full rebind. Every mask in executeBindings includes 0x100, so invalidateAll
 * refreshes all views.
 */
public class PersonEditBindingImpl extends PersonEditBinding4 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final NestedScrollView rootScroll;

    /**
     * Reads firstNameField and stores it as the person's username; with no person set, the edit is
     * dropped. No dirty bit is set, so this change does not rebind the view.
     */
    private InverseBindingListener usernameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String lastNameVal = TextViewBindingAdapter.getTextString(firstNameField);
            Person oldVal = person;
            Person person = oldVal;
            if(person != null) {
                person.setUsername(lastNameVal);
            }
        }
    };

    /**
     * Reads lastNameField into the person's confirmed password; this is skipped while person is
     * null.
     */
    private InverseBindingListener confirmedPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String lastNameVal = TextViewBindingAdapter.getTextString(lastNameField);
            PersonWithAccount oldVal = person;
            PersonWithAccount person = oldVal;
            if(person != null) {
                person.setConfirmedPassword(lastNameVal);
            }
        }
    };

    /**
     * Reads usernameField into the person's current password; this is skipped while person is
     * null.
     */
    private InverseBindingListener currentPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String lastNameVal = TextViewBindingAdapter.getTextString(usernameField);
            PersonWithAccount oldVal = person;
            PersonWithAccount person = oldVal;
            if(person != null) {
                person.setCurrentPassword(lastNameVal);
            }
        }
    };

    /**
     * Reads emailField into the person's new password; this is skipped while person is null.
     */
    private InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String lastNameVal = TextViewBindingAdapter.getTextString(emailField);
            PersonWithAccount oldVal = person;
            PersonWithAccount person = oldVal;
            if(person != null) {
                person.setNewPassword(lastNameVal);
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x100 before the
     * first pass.
     */
    private long dirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bindings[9], the title label, is located by this id, and executeBindings never writes to
        // it.
        sViewsWithIds.put(R.id.titleLabel, 9);
    }

    public PersonEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten views are mapped, at indexes 0 to 9, with the NestedScrollView at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 4, which drives the usernameLayout error.
     */
    @Override
    public void setFirstNames(String firstNames) {
        this.firstNames = firstNames;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.firstNames);
        super.requestRebind();
    }

    /**
     * Bit 1 drives usernameLayout visibility: the unboxed roleId is passed straight to
     * setVisibility.
     */
    @Override
    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.roleId);
        super.requestRebind();
    }

    /**
     * Sets bit 32, which drives the firstNameLayout error.
     */
    @Override
    public void setLastNames(String lastNames) {
        this.lastNames = lastNames;
        synchronized(this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.lastNames);
        super.requestRebind();
    }

    /**
     * Bit 2 drives the emailLayout error text and whether that error is enabled.
     */
    @Override
    public void setUsername(String username) {
        this.username = username;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.username);
        super.requestRebind();
    }

    /**
     * Bit 64 refills all four fields from the person. The watchers read this field on each edit,
     * so replacing the person changes where typed text is stored.
     */
    @Override
    public void setPerson(PersonWithAccount person) {
        this.person = person;
        synchronized(this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    /**
     * Sets bit 128, which drives the passwordLayout error.
     */
    @Override
    public void setEmail(String email) {
        this.email = email;
        synchronized(this) {
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }

    /**
     * Bit 16 drives passwordLayout visibility in the same way roleId drives usernameLayout.
     */
    @Override
    public void setGenderId(Integer genderId) {
        this.genderId = genderId;
        synchronized(this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.genderId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer roleId = this.roleId;
        String username = this.username;
        // The locals lastNames, email and firstNames hold the values of bits 4, 32 and 128: the
        // usernameLayout error shows firstNames, the firstNameLayout error lastNames and the
        // passwordLayout error email.
        String lastNames = this.firstNames;
        Integer genderId = this.genderId;
        String email = this.lastNames;
        PersonWithAccount person = this.person;
        String firstNames = this.email;
        int androidxDatabindingViewDataBindingSafeUnboxRoleId = 0;

        // Mask 0x101 means a roleId change or a full rebind. safeUnbox maps a null roleId to 0,
        // which is View.VISIBLE, so the layout shows; a roleId of 8 (View.GONE) hides it.
        long rootId = (dirtyFlags & 0x101L);
        if(rootId != 0) {
            androidxDatabindingViewDataBindingSafeUnboxRoleId = ViewDataBinding.safeUnbox(roleId);
        }
        boolean bindUsername = false;
        // Each flag records whether a string is non-null, and so whether its error is enabled. For
        // example, setEmail("Required") sets bit 128, bindFirstNames becomes true, and
        // passwordLayout shows "Required".
        if((dirtyFlags & 0x102L) != 0) {
            bindUsername = username!=null;
        }
        boolean bindLastNames = false;
        if((dirtyFlags & 0x104L) != 0) {
            bindLastNames = lastNames!=null;
        }
        boolean bindEmail = false;
        if((dirtyFlags & 0x120L) != 0) {
            bindEmail = email!=null;
        }
        boolean bindFirstNames = false;
        if((dirtyFlags & 0x180L) != 0) {
            bindFirstNames = firstNames!=null;
        }

        int bindRoleId = 0;
        if(rootId != 0) {
            bindRoleId = androidxDatabindingViewDataBindingSafeUnboxRoleId;
        }
        String bindIntGenderId = null;
        int bindGenderId = 0;
        // Same unboxing as roleId: a null genderId becomes 0, which leaves passwordLayout visible.
        if((dirtyFlags & 0x110L) != 0) {
            bindGenderId = ViewDataBinding.safeUnbox(genderId);
        }
        String bindLastName = null;
        String bindUserName = null;
        String bindEmailValue = null;
        // With person null, all four texts stay null, so setting person to null writes null text
        // into every field. bindIntGenderId receives the person's username and goes to
        // firstNameField.
        if((dirtyFlags & 0x140L) != 0) {
            if(person != null) {
                bindLastName = person.getConfirmedPassword();
                bindUserName = person.getCurrentPassword();
                bindEmailValue = person.getNewPassword();
                bindIntGenderId = person.getUsername();
            }
        }

        String bindIntLastNames = null;
        // A message is passed only when its string is non-null; otherwise null goes together with
        // setErrorEnabled(false).
        if(bindLastNames) {
            bindIntLastNames = lastNames;
        }

        String bindFirstNamesText = null;
        if(bindFirstNames) {
            bindFirstNamesText = firstNames;
        }


        String bindEmailAddress = null;
        if(bindEmail) {
            bindEmailAddress = email;
        }


        String bindUserNameValue = null;
        if(bindUsername) {
            bindUserNameValue = username;
        }

        // On the first pass the text is set before the watchers exist, so that initial fill is not
        // copied back into the person.
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameField, bindIntGenderId);
            TextViewBindingAdapter.setText(this.lastNameField, bindLastName);
            TextViewBindingAdapter.setText(this.usernameField, bindUserName);
            TextViewBindingAdapter.setText(this.emailField, bindEmailValue);
        }
        // Each field's watcher writes a different person property: firstNameField to username,
        // lastNameField to confirmed password, emailField to new password and usernameField to
        // current password.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, null, usernameWatcher);

            TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, null, null, confirmedPasswordWatcher);

            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, newPasswordWatcher);

            TextViewBindingAdapter.setTextWatcher(this.usernameField, null, null, null, currentPasswordWatcher);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextBindings.setErrorText(this.firstNameLayout, bindEmailAddress);
            this.firstNameLayout.setErrorEnabled(bindEmail);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.usernameLayout.setVisibility(bindRoleId);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextBindings.setErrorText(this.usernameLayout, bindIntLastNames);
            this.usernameLayout.setErrorEnabled(bindLastNames);
        }
        // emailLayout takes its error from the username variable (bit 2), enabled only when it is
        // non-null.
        if ((dirtyFlags & 0x102L) != 0) {
            TextBindings.setErrorText(this.emailLayout, bindUserNameValue);
            this.emailLayout.setErrorEnabled(bindUsername);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.passwordLayout.setVisibility(bindGenderId);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextBindings.setErrorText(this.passwordLayout, bindFirstNamesText);
            this.passwordLayout.setErrorEnabled(bindFirstNames);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    private PersonEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped views are cast in the order the PersonEditBinding4 constructor takes them;
        // bindings[0], the scroll root, is kept in this class instead.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[2], (TextInputEditText) bindings[8],
                (TextInputLayout) bindings[7], (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[5], (TextView) bindings[9],
                (TextInputEditText) bindings[4], (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[1]
        );
        // Clears the tags that the mapping step used to find these views.
        this.firstNameField.setTag(null);
        this.lastNameField.setTag(null);
        this.firstNameLayout.setTag(null);
        this.usernameField.setTag(null);
        this.usernameLayout.setTag(null);
        this.rootScroll = (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.emailField.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false for any id this binding does not declare. Integer variables pass through
     * unchanged, so a null stays null until safeUnbox turns it into 0.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (app.BR.firstNames == variableId) {
            setFirstNames((String) variable);
        } else if (app.BR.roleId == variableId) {
            setRoleId((Integer) variable);
        } else if (app.BR.lastNames == variableId) {
            setLastNames((String) variable);
        } else if (app.BR.username == variableId) {
            setUsername((String) variable);
        } else if (app.BR.person == variableId) {
            setPerson((PersonWithAccount) variable);
        } else if (app.BR.email == variableId) {
            setEmail((String) variable);
        } else if (app.BR.genderId == variableId) {
            setGenderId((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No variable here is observable, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
