/*
 * Binds a person edit form: text fields for names, username, passwords, email, phone, address and
 * parent email, plus a birthday field, a gender picker and a picture. Each setter stores a value,
 * sets its own dirty bit and requests a rebind. executeBindings takes the bits under lock and
 * updates only the views whose masks match; invalidateAll's bit 0x400000 is part of every mask and
 * is the only bit that installs listeners. Data flows back through the InverseBindingListener
 * fields, which copy view contents into the current personWithAccount, parentJoin or
 * personPicture. The flags value shows or hides groups of inputs, and fieldsEnabled enables or
 * disables the input layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.PersonParentJoin;
import com.mineza.lib.db.entities.PersonPicture;
import com.mineza.lib.db.entities.PersonWithAccount;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.binding.ImageViewLifecycleObserver2;

import app.databinding.listeners.ClickListenerImpl;
import app.R;
import app.BR;
import com.mineza.core.model.OptionItem;
import util.FlagUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.DateBindingAdapter;
import app.databinding.adapters.TextBindings;
import app.databinding.adapters.ViewBindingAdapters;
import com.mineza.port.android.view.binding.EditableBindingAdapter;
import com.mineza.port.android.view.binding.IdValueAutocompleteTextViewBindingsKt;

/**
 * Implements ClickHandler so the ClickListenerImpl built in the constructor can route
 * pictureEditButton clicks back into onClick.
 */
public class PersonEditBinding2 extends PersonEditBinding implements ClickListenerImpl.ClickHandler {

    /**
     * No included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views go to slots 25 to 27; slots 0 to 24 are found through binding tags in the
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.student_flexbox, 25);
        sViewsWithIds.put(R.id.relationship_text_input_layout, 26);
        sViewsWithIds.put(R.id.picture_holder, 27);
    }
    /**
     * Created in the constructor with callback id 1 and attached to pictureEditButton on the
     * invalidate pass.
     */
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        // Each watcher below reads its view's current value when the view reports a change and
        // writes it into the object held at that moment. If that object is null, the edit is not
        // stored anywhere.
        @Override
        public void onChange() {
            // The field text goes in as is, which can be an empty string; nothing here trims or
            // validates it.
            java.lang.String textAddressG = TextViewBindingAdapter.getTextString(personAddressText);
            // person != null
            boolean personJavaLangObjectNull = false;
            // person
            Person person = personWithAccount;

            // personWithAccount is read when the change fires, not when the watcher is attached,
            // so a later setAccount is picked up without re-registering. Assigning it to a Person
            // variable compiles only because PersonWithAccount is a Person.
            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {


                // Only the model is updated; no dirty bit is set, so the views are not rebound as
                // a result of typing.
                person.setPersonAddress(((java.lang.String) (textAddressG)));
            }
        }
    };
    private InverseBindingListener birthDateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The birthday arrives as a long read back from the view by
            // DateBindingAdapter.getDate, rather than as text.
            long dateOfBirthBirthdateG = DateBindingAdapter.getDate(birthdayText);
            // person != null
            boolean personJavaLangObjectNull = false;
            // person
            Person person = personWithAccount;

            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {


                // The long from the view is stored as is; a null person drops it like the text
                // fields.
                person.setDateOfBirth(((long) (dateOfBirthBirthdateG)));
            }
        }
    };
    private InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The password watchers keep the PersonWithAccount type because setConfirmedPassword
            // and setNewPassword are called on that type.
            java.lang.String eventCallbackConfirmPasswordG = TextViewBindingAdapter.getTextString(confirmPasswordText);
            // person != null
            boolean personJavaLangObjectNull = false;
            // person
            PersonWithAccount person = personWithAccount;

            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {


                // The confirmed password is held only on the account object; nothing in this class
                // compares it with the new password.
                person.setConfirmedPassword(((java.lang.String) (eventCallbackConfirmPasswordG)));
            }
        }
    };
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String emailAddressEmailG = TextViewBindingAdapter.getTextString(emailText);
            // person != null
            boolean personJavaLangObjectNull = false;
            // person
            Person person = personWithAccount;

            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {


                person.setEmailAddr(((java.lang.String) (emailAddressEmailG)));
            }
        }
    };
    private InverseBindingListener firstNamesWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String firstNamesNamesG = TextViewBindingAdapter.getTextString(firstNamesText);
            // person != null
            boolean personJavaLangObjectNull = false;
            // person
            Person person = personWithAccount;

            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {


                person.setFirstNames(((java.lang.String) (firstNamesNamesG)));
            }
        }
    };
    private InverseBindingListener genderWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Gender is read from the picker as the selected option id, an int, rather than the
            // label shown.
            int genderGenderG = IdValueAutocompleteTextViewBindingsKt.getSelectedId(genderValue);
            // person
            Person person = personWithAccount;
            // person != null
            boolean personJavaLangObjectNull = false;

            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {


                // The id is stored in the person; executeBindings later passes it back to
                // setSelectedId together with genderOptions.
                person.setGender(((int) (genderGenderG)));
            }
        }
    };
    private InverseBindingListener pictureUriWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The image uri is read back from the picture view and written into personPicture, an
            // object separate from the person.
            java.lang.String urlUriG = ViewBindingAdapters.getImageUri(personPictureImageView);
            // personPicture
            PersonPicture personPicture = PersonEditBinding2.this.personPicture;
            // personPicture != null
            boolean personPictureJavaLangObjectNull = false;

            personPictureJavaLangObjectNull = (personPicture) != (null);
            if (personPictureJavaLangObjectNull) {


                // With no picture set through setPersonPicture, a new uri from the view is
                // dropped.
                personPicture.setPersonPictureUri(((java.lang.String) (urlUriG)));
            }
        }
    };
    private InverseBindingListener lastNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String lastNameNameG = TextViewBindingAdapter.getTextString(lastNameText);
            // person
            Person person = personWithAccount;
            // person != null
            boolean personJavaLangObjectNull = false;

            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {


                person.setLastName(((java.lang.String) (lastNameNameG)));
            }
        }
    };
    private InverseBindingListener ppjEmailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Parent email belongs to parentJoin, not the person, so setPersonParentJoin must have
            // been called for these edits to be kept.
            java.lang.String value = TextViewBindingAdapter.getTextString(parentEmailText);
            // pj
            PersonParentJoin pj = parentJoin;
            // pj != null
            boolean pjJavaLangObjectNull = false;

            pjJavaLangObjectNull = (pj) != (null);
            if (pjJavaLangObjectNull) {


                // Null parentJoin means the typed parent email is not stored.
                pj.setPpjEmail(((java.lang.String) (value)));
            }
        }
    };
    private InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the new password field on each change, so the account always holds the latest
            // full text.
            java.lang.String eventCallbackPasswordPasswordG = TextViewBindingAdapter.getTextString(newPasswordText);
            // person != null
            boolean personJavaLangObjectNull = false;
            // person
            PersonWithAccount person = personWithAccount;

            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {


                person.setNewPassword(((java.lang.String) (eventCallbackPasswordPasswordG)));
            }
        }
    };
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Phone number is stored as raw text; any format checks happen outside this binding.
            java.lang.String mobileNumberMobileNumG = TextViewBindingAdapter.getTextString(phoneNumText);
            // person != null
            boolean personJavaLangObjectNull = false;
            // person
            Person person = personWithAccount;

            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {


                person.setPhoneNum(((java.lang.String) (mobileNumberMobileNumG)));
            }
        }
    };
    private InverseBindingListener usernameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Username follows the same path: view text to the person when one is set.
            java.lang.String usernameNameG = TextViewBindingAdapter.getTextString(usernameText);
            // person != null
            boolean personJavaLangObjectNull = false;
            // person
            Person person = personWithAccount;

            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {


                person.setUsername(((java.lang.String) (usernameNameG)));
            }
        }
    };
    /**
     * Pending-change bits, guarded by this object's lock. Setter bits lie between 0x1 and
     * 0x200000, and 0x400000 is the full-pass bit.
     */
    private long dirtyFlags = -1;

    public PersonEditBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 28 slots: indices 0 to 24 hold tagged views and 25 to 27 the id-only views
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PersonEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the order of the superclass constructor's parameters, and each
        // cast throws ClassCastException if the layout's view type differs.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[18]
            , (TextInputLayout) bindings[17]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[11]
            , (TextInputEditText) bindings[24]
            , (TextInputLayout) bindings[23]
            , (TextInputEditText) bindings[16]
            , (TextInputLayout) bindings[15]
            , (TextView) bindings[27]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (Barrier) bindings[25]
            , (TextInputLayout) bindings[7]
            , (IdOptionAutoCompleteTextView) bindings[8]
            , (CircleImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (NestedScrollView) bindings[0]
            , (Barrier) bindings[26]
            , (TextInputLayout) bindings[9]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[22]
            , (TextInputLayout) bindings[21]
            , (TextInputEditText) bindings[14]
            , (TextInputLayout) bindings[13]
            , (TextInputEditText) bindings[20]
            , (TextInputLayout) bindings[19]
            );
        // Clears the tags mapBindings used to locate each bound view, so the views' own tags start
        // out null.
        this.personAddressText.setTag(null);
        this.personAddressTextInput.setTag(null);
        this.birthdayText.setTag(null);
        this.birthdayTextInput.setTag(null);
        this.confirmPasswordText.setTag(null);
        this.confirmPasswordTextInput.setTag(null);
        this.emailText.setTag(null);
        this.emailTextInput.setTag(null);
        this.firstNamesText.setTag(null);
        this.firstNamesTextInput.setTag(null);
        this.genderTextInput.setTag(null);
        this.genderValue.setTag(null);
        this.personPictureImageView.setTag(null);
        this.pictureEditButton.setTag(null);
        this.lastNameText.setTag(null);
        this.lastNameTextInput.setTag(null);
        this.scrollView.setTag(null);
        this.parentEmailTextInput.setTag(null);
        this.parentEmailText.setTag(null);
        this.newPasswordText.setTag(null);
        this.newPasswordTextInput.setTag(null);
        this.phoneNumText.setTag(null);
        this.phoneNumTextInput.setTag(null);
        this.usernameText.setTag(null);
        this.usernameTextInput.setTag(null);
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListenerImpl(this, 1);
        // mCallback2 is assigned just above this call, which matters because the full pass
        // invalidateAll schedules attaches it to pictureEditButton.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial -1 and any setter bit set since the last pass count as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400000 appears in every mask tested in
                // executeBindings, so this single bit forces every view block to run, and it alone
                // triggers the listener setup.
                dirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * The setters each own one bit: 0x1 address error, 0x2 picture observer, 0x4 email error, 0x8
     * flags, 0x10 phone error, 0x20 last name error, 0x40 relationship error, 0x80 email hint,
     * 0x100 first name error, 0x200 gender options, 0x800 parent email error, 0x4000 picture,
     * 0x8000 parent join, 0x10000 fieldsEnabled, 0x20000 picture error, 0x80000 titleResId,
     * 0x100000 date format and 0x200000 account.
     */
    @Override
    public void setAddressError(java.lang.String addressError) {
        this.addressError = addressError;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressError);
        super.requestRebind();
    }
    @Override
    public void setPictureObserver(ImageViewLifecycleObserver2 pictureObserver) {
        // Stored as imageObserver; bit 0x2 makes the next pass hand it to the picture view.
        this.imageObserver = pictureObserver;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pictureObserver);
        super.requestRebind();
    }
    @Override
    public void setEmailError(java.lang.String emailError) {
        this.emailError = emailError;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emailError);
        super.requestRebind();
    }
    @Override
    public void setEnabledState(boolean enabledState) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.enabledState = enabledState;
    }
    @Override
    public void setFlags(int flags) {
        // Bit 0x8 drives every visibility update in executeBindings.
        this.flags = flags;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.flags);
        super.requestRebind();
    }
    @Override
    public void setPhoneError(java.lang.String phoneError) {
        this.phoneError = phoneError;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.phoneError);
        super.requestRebind();
    }
    @Override
    public void setLastNameError(java.lang.String lastNameError) {
        this.lastNameError = lastNameError;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.lastNameError);
        super.requestRebind();
    }
    @Override
    public void setRelationshipError(java.lang.String relationshipError) {
        this.relationshipError = relationshipError;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.relationshipError);
        super.requestRebind();
    }
    @Override
    public void setEmailHint(java.lang.String emailHint) {
        this.emailHint = emailHint;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.emailHint);
        super.requestRebind();
    }
    @Override
    public void setFirstNameError(java.lang.String firstNameError) {
        this.firstNameError = firstNameError;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.firstNameError);
        super.requestRebind();
    }
    @Override
    public void setGenderOptions(List<OptionItem> genderOptions) {
        // Bit 0x200 shares a mask with the account bit, so the option list and the person's gender
        // id are always applied together.
        this.genderOptions = genderOptions;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.genderOptions);
        super.requestRebind();
    }
    @Override
    public void setPpjEmailError(java.lang.String ppjEmailError) {
        this.ppjEmailError = ppjEmailError;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.ppjEmailError);
        super.requestRebind();
    }
    @Override
    public void setPersonPicture(PersonPicture personPicture) {
        // Bit 0x4000 rebinds the picture view's uri.
        this.personPicture = personPicture;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.personPicture);
        super.requestRebind();
    }
    @Override
    public void setPersonParentJoin(PersonParentJoin parentJoin) {
        // Bit 0x8000 rebinds the parent email text.
        this.parentJoin = parentJoin;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.personParentJoin);
        super.requestRebind();
    }
    @Override
    public void setFieldsEnabled(boolean fieldsEnabled) {
        // Bit 0x10000 re-applies the enabled state to the input layouts.
        this.fieldsEnabled = fieldsEnabled;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.fieldsEnabled);
        super.requestRebind();
    }
    @Override
    public void setPictureError(java.lang.String pictureError) {
        this.pictureError = pictureError;
        synchronized(this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.pictureError);
        super.requestRebind();
    }
    @Override
    public void setTitleResId(java.lang.Integer titleResId) {
        // The value is kept in the field fatherAge and becomes the last argument of
        // DateBindingAdapter.setDate for the birthday view.
        this.fatherAge = titleResId;
        synchronized(this) {
            dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.titleResId);
        super.requestRebind();
    }
    @Override
    public void setDateFormat(java.lang.String dateFormat) {
        this.dateFormat = dateFormat;
        synchronized(this) {
            // Bit 0x100000 is part of mask 0x780000, so a new format reformats the birthday.
            dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.dateFormat);
        super.requestRebind();
    }
    @Override
    public void setAccount(PersonWithAccount person) {
        // Bit 0x200000 lies in masks 0x600000, 0x600200 and 0x780000, so a new account refreshes
        // every person text field, the gender selection and the birthday.
        this.personWithAccount = person;
        synchronized(this) {
            dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and zeroes the field under one lock, so a setter running during this pass
        // sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local, and the rest of the pass uses only these locals.
        java.lang.String addressError = this.addressError;
        ImageViewLifecycleObserver2 pictureObserver = this.imageObserver;
        java.lang.String emailError = this.emailError;
        int flags = this.flags;
        java.lang.String phoneError = this.phoneError;
        java.lang.String lastNameError = this.lastNameError;
        java.lang.String relationshipError = this.relationshipError;
        java.lang.String emailHint = this.emailHint;
        java.lang.String firstNameError = this.firstNameError;
        List<OptionItem> genderOptions = this.genderOptions;
        java.lang.String ppjEmailError = this.ppjEmailError;
        PersonPicture personPicture = this.personPicture;
        PersonParentJoin pj = parentJoin;
        boolean fieldsEnabled = this.fieldsEnabled;
        java.lang.String pictureError = this.pictureError;
        java.lang.Integer fatherAge = this.fatherAge;
        java.lang.String dateFormat = this.dateFormat;
        PersonWithAccount person = personWithAccount;
        // Each local keeps its default unless its mask matches, and it is used only in a view
        // block tested with that same mask, so a default never reaches a view.
        boolean addressErrorJavaLangObjectNull = false;
        boolean emailErrorJavaLangObjectNull = false;
        boolean flagOneSet = false;
        boolean flagTwoSet = false;
        boolean phoneErrorJavaLangObjectNull = false;
        boolean lastNameErrorJavaLangObjectNull = false;
        boolean relationshipErrorJavaLangObjectNull = false;
        boolean emailHintJavaLangObjectNull = false;
        boolean firstNameErrorJavaLangObjectNull = false;
        int personGenderInt = 0;
        boolean ppjEmailErrorJavaLangObjectNull = false;
        java.lang.String personPictureUri = null;
        java.lang.String ppjPpjEmail = null;
        boolean pictureErrorJavaLangObjectNull = false;
        int fatherAgeInt = 0;
        java.lang.String personUsername = null;
        java.lang.String personNewPassword = null;
        java.lang.String personFirstNames = null;
        java.lang.String personConfirmedPassword = null;
        java.lang.String personPersonAddress = null;
        java.lang.String personPhoneNum = null;
        java.lang.String personEmailAddr = null;
        java.lang.String personLastName = null;
        long dobDate = 0;
        int parentVisibility = 0;
        int accountVisibility = 0;
        int birthdayVisibility = 0;
        int contactVisibility = 0;

        // Each error boolean is true exactly when its string is non-null and turns the matching
        // layout's error display on or off.
        if ((dirtyFlags & 0x400001L) != 0) {


                // read addressError != null
            addressErrorJavaLangObjectNull = (addressError) != (null);
        }
        if ((dirtyFlags & 0x400004L) != 0) {


                // read emailError != null
            emailErrorJavaLangObjectNull = (emailError) != (null);
        }
        // Worked case: with flagOneSet true and flagTwoSet false, username and both password
        // layouts get 0 (View.VISIBLE), the birthday gets 8 (View.GONE), address, email and phone
        // get 0, and parent email gets 8.
        if ((dirtyFlags & 0x400008L) != 0) {


                // flag 1 shows the account fields, flag 2 the parent contact field
            flagOneSet = FlagUtil.hasFlag(flags, 1);
            flagTwoSet = FlagUtil.hasFlag(flags, 2);

            // These higher bits go only into the local copy, one pair for each outcome of each
            // flag test; the field is not changed.
            if ((dirtyFlags & 0x400008L) != 0) {
                if (flagOneSet) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
            }

            if ((dirtyFlags & 0x400008L) != 0) {
                if (flagTwoSet) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
                // read (flags & 1) ? 0 : 8
            accountVisibility = ((flagOneSet) ? (0) : (8));
                // read (flags & 1) ? 8 : 0
            birthdayVisibility = ((flagOneSet) ? (8) : (0));
                // read (flags & 2) ? 8 : 0
            contactVisibility = ((flagTwoSet) ? (8) : (0));
                // read (flags & 2) ? 0 : 8
            parentVisibility = ((flagTwoSet) ? (0) : (8));
        }
        if ((dirtyFlags & 0x400010L) != 0) {


                // read phoneError != null
            phoneErrorJavaLangObjectNull = (phoneError) != (null);
        }
        if ((dirtyFlags & 0x400020L) != 0) {


                // read lastNameError != null
            lastNameErrorJavaLangObjectNull = (lastNameError) != (null);
        }
        if ((dirtyFlags & 0x400040L) != 0) {


                // read relationshipError != null
            relationshipErrorJavaLangObjectNull = (relationshipError) != (null);
        }
        if ((dirtyFlags & 0x400080L) != 0) {


                // read emailHint != null
            emailHintJavaLangObjectNull = (emailHint) != (null);
        }
        if ((dirtyFlags & 0x400100L) != 0) {


                // read firstNameError != null
            firstNameErrorJavaLangObjectNull = (firstNameError) != (null);
        }
        // Mask 0x600200 rereads the gender id when the account or the option list changes, because
        // setSelectedId receives both.
        if ((dirtyFlags & 0x600200L) != 0) {



                // read person.getGender()
            personGenderInt = (person != null) ? person.getGender() : 0;
        }
        if ((dirtyFlags & 0x400800L) != 0) {


                // read ppjEmailError != null
            ppjEmailErrorJavaLangObjectNull = (ppjEmailError) != (null);
        }
        // A null picture gives a null uri, which is still passed on to setImageUri.
        if ((dirtyFlags & 0x404000L) != 0) {



                // read personPicture.getPersonPictureUri()
            personPictureUri = (personPicture != null) ? personPicture.getPersonPictureUri() : null;
        }
        // A null parentJoin gives null parent email text.
        if ((dirtyFlags & 0x408000L) != 0) {



                // read pj.getPpjEmail()
            ppjPpjEmail = (pj != null) ? pj.getPpjEmail() : null;
        }
        if ((dirtyFlags & 0x420000L) != 0) {


                // read pictureError != null
            pictureErrorJavaLangObjectNull = (pictureError) != (null);
        }
        // safeUnbox turns a null fatherAge into 0. Mask 0x780000 covers titleResId, dateFormat,
        // account and the full-pass bit, which are the inputs of setDate.
        if ((dirtyFlags & 0x780000L) != 0) {



                // read safeUnbox(fatherAge)
            fatherAgeInt = ViewDataBinding.safeUnbox(fatherAge);
        }
        // All eight person strings are reread together on any account change; a null account gives
        // null for each.
        if ((dirtyFlags & 0x600000L) != 0) {



                // read person.getUsername()
            personUsername = (person != null) ? person.getUsername() : null;


                // read person.getNewPassword()
            personNewPassword = (person != null) ? person.getNewPassword() : null;


                // read person.getFirstNames()
            personFirstNames = (person != null) ? person.getFirstNames() : null;


                // read person.getConfirmedPassword()
            personConfirmedPassword = (person != null) ? person.getConfirmedPassword() : null;


                // read person.getPersonAddress()
            personPersonAddress = (person != null) ? person.getPersonAddress() : null;


                // read person.getPhoneNum()
            personPhoneNum = (person != null) ? person.getPhoneNum() : null;


                // read person.getEmailAddr()
            personEmailAddr = (person != null) ? person.getEmailAddr() : null;


                // read person.getLastName()
            personLastName = (person != null) ? person.getLastName() : null;
        }
        // Shares setDate's mask so the date and its format are always passed together; a null
        // account gives 0.
        if ((dirtyFlags & 0x780000L) != 0) {



                // read person.getDateOfBirth()
            dobDate = (person != null) ? person.getDateOfBirth() : 0;
        }
        // Text for the person-backed fields is pushed only on an account change or a full pass.
        if ((dirtyFlags & 0x600000L) != 0) {

            TextViewBindingAdapter.setText(this.personAddressText, personPersonAddress);
            TextViewBindingAdapter.setText(this.confirmPasswordText, personConfirmedPassword);
            TextViewBindingAdapter.setText(this.emailText, personEmailAddr);
            TextViewBindingAdapter.setText(this.firstNamesText, personFirstNames);
            TextViewBindingAdapter.setText(this.lastNameText, personLastName);
            TextViewBindingAdapter.setText(this.newPasswordText, personNewPassword);
            TextViewBindingAdapter.setText(this.phoneNumText, personPhoneNum);
            TextViewBindingAdapter.setText(this.usernameText, personUsername);
        }
        // Runs only on a full pass. Listeners are attached here once rather than on each setter,
        // and they keep working after a new account is set because they read the fields when they
        // fire.
        if ((dirtyFlags & 0x400000L) != 0) {

            // The fifth argument is the attribute-change listener that TextViewBindingAdapter
            // calls on each text change; the before, on and after callbacks are left null.
            TextViewBindingAdapter.setTextWatcher(this.personAddressText, null, null, null, addressWatcher);
            // The birthday reports changes through DateBindingAdapter's date listener rather than
            // a text watcher, and it is marked non-editable.
            DateBindingAdapter.setDateListener(this.birthdayText, birthDateWatcher);
            EditableBindingAdapter.setNonEditable(this.birthdayText, true);
            EditableBindingAdapter.setNonEditable(this.birthdayText, true);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordText, null, null, null, confirmPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailText, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.firstNamesText, null, null, null, firstNamesWatcher);
            IdValueAutocompleteTextViewBindingsKt.setSelectionListener(this.genderValue, genderWatcher);
            // The picture view reports uri changes back through pictureUriWatcher.
            ViewBindingAdapters.setImageUriListener(this.personPictureImageView, pictureUriWatcher);
            // Clicking the edit button reaches onClick through mCallback2.
            this.pictureEditButton.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.lastNameText, null, null, null, lastNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.parentEmailText, null, null, null, ppjEmailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordText, null, null, null, newPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumText, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.usernameText, null, null, null, usernameWatcher);
            if(getBuildSdkInt() >= 3) {
                this.birthdayText.setInputType(0);
            }
        }
        // Uses the visibility values computed in the flags block, and only when the flags or a
        // full pass changed them.
        if ((dirtyFlags & 0x400008L) != 0) {

            this.personAddressTextInput.setVisibility(contactVisibility);
            this.birthdayTextInput.setVisibility(birthdayVisibility);
            this.confirmPasswordTextInput.setVisibility(accountVisibility);
            this.emailTextInput.setVisibility(contactVisibility);
            this.parentEmailTextInput.setVisibility(parentVisibility);
            this.newPasswordTextInput.setVisibility(accountVisibility);
            this.phoneNumTextInput.setVisibility(contactVisibility);
            this.usernameTextInput.setVisibility(accountVisibility);
        }
        // Mask 0x410000 limits this to a fieldsEnabled change or a full pass.
        if ((dirtyFlags & 0x410000L) != 0) {

            this.personAddressTextInput.setEnabled(fieldsEnabled);
            this.birthdayTextInput.setEnabled(fieldsEnabled);
            this.confirmPasswordTextInput.setEnabled(fieldsEnabled);
            this.emailTextInput.setEnabled(fieldsEnabled);
            this.firstNamesTextInput.setEnabled(fieldsEnabled);
            this.genderTextInput.setEnabled(fieldsEnabled);
            this.lastNameTextInput.setEnabled(fieldsEnabled);
            this.parentEmailTextInput.setEnabled(fieldsEnabled);
            this.newPasswordTextInput.setEnabled(fieldsEnabled);
            this.phoneNumTextInput.setEnabled(fieldsEnabled);
            this.usernameTextInput.setEnabled(fieldsEnabled);
        }
        // setDate gets the date, format and fatherAgeInt in one call, so a change to any of them
        // redraws the birthday.
        if ((dirtyFlags & 0x780000L) != 0) {

            DateBindingAdapter.setDate(this.birthdayText, dobDate, dateFormat, fatherAgeInt);
        }
        // Each error block below sets the text and the error-enabled state as a pair, from the
        // same string and its non-null check.
        if ((dirtyFlags & 0x400100L) != 0) {

            TextBindings.setErrorText(this.firstNamesTextInput, firstNameError);
            this.firstNamesTextInput.setErrorEnabled(firstNameErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x400080L) != 0) {

            TextBindings.setErrorText(this.confirmPasswordTextInput, emailHint);
            this.confirmPasswordTextInput.setErrorEnabled(emailHintJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x400004L) != 0) {

            TextBindings.setErrorText(this.emailTextInput, emailError);
            this.emailTextInput.setErrorEnabled(emailErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x400010L) != 0) {

            TextBindings.setErrorText(this.phoneNumTextInput, phoneError);
            this.phoneNumTextInput.setErrorEnabled(phoneErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x400001L) != 0) {

            TextBindings.setErrorText(this.personAddressTextInput, addressError);
            this.personAddressTextInput.setErrorEnabled(addressErrorJavaLangObjectNull);
        }
        // Options and id go in together; with a null account the id passed is 0.
        if ((dirtyFlags & 0x600200L) != 0) {

            IdValueAutocompleteTextViewBindingsKt.setSelectedId(this.genderValue, genderOptions, personGenderInt);
        }
        // The lifecycle observer is handed over only on its own bit or a full pass.
        if ((dirtyFlags & 0x400002L) != 0) {

            ViewBindingAdapters.setImageLifecycleObserver(this.personPictureImageView, pictureObserver);
        }
        // The uri is passed with null as the third argument.
        if ((dirtyFlags & 0x404000L) != 0) {

            ViewBindingAdapters.setImageUri(this.personPictureImageView, personPictureUri, null);
        }
        if ((dirtyFlags & 0x400040L) != 0) {

            TextBindings.setErrorText(this.lastNameTextInput, relationshipError);
            this.lastNameTextInput.setErrorEnabled(relationshipErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x400020L) != 0) {

            TextBindings.setErrorText(this.lastNameTextInput, lastNameError);
            this.lastNameTextInput.setErrorEnabled(lastNameErrorJavaLangObjectNull);
        }
        // Writes the parent email from parentJoin, or null when no join is set.
        if ((dirtyFlags & 0x408000L) != 0) {

            TextViewBindingAdapter.setText(this.parentEmailText, ppjPpjEmail);
        }
        if ((dirtyFlags & 0x400800L) != 0) {

            TextBindings.setErrorText(this.parentEmailTextInput, ppjEmailError);
            this.parentEmailTextInput.setErrorEnabled(ppjEmailErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x420000L) != 0) {

            TextBindings.setErrorText(this.usernameTextInput, pictureError);
            this.usernameTextInput.setErrorEnabled(pictureErrorJavaLangObjectNull);
        }
    }

    // A click on the edit button is passed on to the picture view
    @Override
    public final void onClick(int callbackId, android.view.View view) {
        // callbackId is not checked; the only ClickListenerImpl created in this class uses id 1.
        ImageView pictureView = this.personPictureImageView;
        // callOnClick runs whatever click listener the picture view holds; with none set it
        // returns false and nothing happens.
        if (pictureView != null) {



            pictureView.callOnClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Tests the id against each variable in turn and calls its setter. An unknown id returns
        // false and changes nothing. For enabledState, flags and fieldsEnabled a null value throws
        // NullPointerException on unboxing, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (app.BR.enabledState == variableId) {
            setEnabledState((boolean) variable);
        } else if (app.BR.addressError == variableId) {
            setAddressError((java.lang.String) variable);
        } else if (app.BR.pictureObserver == variableId) {
            setPictureObserver((ImageViewLifecycleObserver2) variable);
        } else if (app.BR.emailError == variableId) {
            setEmailError((java.lang.String) variable);
        } else if (app.BR.flags == variableId) {
            setFlags((int) variable);
        } else if (app.BR.phoneError == variableId) {
            setPhoneError((java.lang.String) variable);
        } else if (app.BR.lastNameError == variableId) {
            setLastNameError((java.lang.String) variable);
        } else if (app.BR.relationshipError == variableId) {
            setRelationshipError((java.lang.String) variable);
        } else if (app.BR.emailHint == variableId) {
            setEmailHint((java.lang.String) variable);
        } else if (app.BR.firstNameError == variableId) {
            setFirstNameError((java.lang.String) variable);
        } else if (app.BR.genderOptions == variableId) {
            // The cast is unchecked, so the element type of the list is not verified here.
            setGenderOptions((List<OptionItem>) variable);
        } else if (app.BR.ppjEmailError == variableId) {
            setPpjEmailError((java.lang.String) variable);
        } else if (app.BR.personPicture == variableId) {
            setPersonPicture((PersonPicture) variable);
        } else if (app.BR.personParentJoin == variableId) {
            setPersonParentJoin((PersonParentJoin) variable);
        } else if (app.BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        } else if (app.BR.pictureError == variableId) {
            setPictureError((java.lang.String) variable);
        } else if (app.BR.titleResId == variableId) {
            setTitleResId((java.lang.Integer) variable);
        } else if (app.BR.dateFormat == variableId) {
            setDateFormat((java.lang.String) variable);
        } else if (app.BR.account == variableId) {
            setAccount((PersonWithAccount) variable);
        } else {
            // Reached for any id this binding does not declare.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind from
        // here.
        return false;
    }
}
