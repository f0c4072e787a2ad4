/*
 * Shows a person's full name and avatar in a row with two buttons, each of which passes an
 * enrolment decision for that person to the bound controller. setPerson sets bit 0x1, setPresenter
 * bit 0x2, and invalidateAll replaces the bits with 0x4. executeBindings reacts to the person bit
 * or full invalidation; the presenter bit is in none of its masks because the controller is read
 * only when a button is clicked. Both buttons use a ClickListenerImpl, told apart by the id each
 * was built with, and onClick switches on that id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.databinding.listeners.ClickListenerImpl;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.PersonController;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;

public class PersonEnrolmentBinding2 extends PersonEnrolmentBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public PersonEnrolmentBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots, for the root and its four bound views; sViewsWithIds is null because no view
        // is known only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonEnrolmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (TextView) bindings[2]
            , (MaterialButton) bindings[4]
            , (CircleImageView) bindings[1]
            );
        this.buttonFirst.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buttonSecond.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerImpl(this, 1);
        mCallback2 = new ClickListenerImpl(this, 2);
        invalidateAll();
    }

    @Override
    public void setPerson(PersonWithClazzEnrolmentDetails Person) {
        this.person = Person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    @Override
    public void setPresenter(PersonController Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Storing the presenter is enough for clicks, because onClick reads this.presenter at
            // click time rather than a bound copy.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {

        // Case 1 passes true and case 2 passes false to handleEnrolmentRequest, together with the
        // person bound at click time, which may be null; with no presenter the click does nothing.
        switch(callbackArg_0) {
            case 1: {
                PersonWithClazzEnrolmentDetails person = this.person;
                PersonController presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.handleEnrolmentRequest(person, (true));
                }
                break;
            }
            case 2: {
                PersonWithClazzEnrolmentDetails person = this.person;
                PersonController presenter = this.presenter;
                boolean javaLangObjectNullBoolean = (presenter) != (null);

                if (javaLangObjectNullBoolean) {
                    presenter.handleEnrolmentRequest(person, (false));
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String personFirstNames = null;
        String personFullName = null;
        long personPersonUid = 0;
        String personLastName = null;
        // The enrolment details value is typed as Person here, so only the name and uid getters
        // are used.
        Person person = this.person;

        if (((dirtyFlags & 0x5L) != 0)) {

                if (person != null) {
                    personFirstNames = person.getFirstNames();
                    personLastName = person.getLastName();
                }

                // Built even when person is null: string concatenation writes each missing part as
                // null, so first names Jo with no last name give "Jo null".
                personFullName = personFirstNames + " " + personLastName;
        }
        if (((dirtyFlags & 0x5L) != 0)) {

                if (person != null) {
                    // The uid stays 0 when no person is bound, and that 0 is what the avatar
                    // receives.
                    personPersonUid = person.getPersonUid();
                }
        }
        // Click listeners are attached only on full invalidation, which the constructor triggers
        // once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonFirst.setOnClickListener(mCallback1);
            this.buttonSecond.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, personFullName);
            ViewBindingAdapters.setAvatarUid(this.avatar, personPersonUid, null);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // The bits are replaced, not ORed in; 0x4 is part of every mask executeBindings
            // checks, so one pass sets the text, avatar and listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable id to its setter and returns false for an id this layout does
        // not declare; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (app.BR.person == variableId) {
            setPerson((PersonWithClazzEnrolmentDetails) variable);
        } else if (app.BR.presenter == variableId) {
            setPresenter((PersonController) variable);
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
