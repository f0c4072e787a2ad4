/*
 * Declares the typed binding for the fragment_person_account_edit layout, holding its name,
 * username, email and password views and the variables a concrete subclass binds to them.
 * Subclasses implement the abstract setters that store the person, the role and gender ids and the
 * text values. The getters return those stored fields. The static inflate methods inflate the
 * layout and cast the resulting binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PersonEditBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstNameField;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText lastNameField;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstNameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText usernameField;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout usernameLayout;
    @NonNull
    public final android.widget.TextView titleLabel;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailField;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    // variables
    protected String email;
    protected String username;
    protected String firstNames;
    protected String lastNames;
    /**
     * The account being edited; getPerson marks it nullable, so callers must handle null.
     */
    protected com.mineza.lib.db.entities.PersonWithAccount person;
    /**
     * Boxed, so each id may be null, unlike an int.
     */
    protected Integer roleId;
    protected Integer genderId;

    /**
     * Stores the nine views the subclass found in the inflated layout and passes localFieldCount
     * on to ViewDataBinding.
     */
    protected PersonEditBinding4(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textfield.TextInputEditText firstNameField
        , com.google.android.material.textfield.TextInputEditText lastNameField
        , com.google.android.material.textfield.TextInputLayout firstNameLayout
        , com.google.android.material.textfield.TextInputEditText usernameField
        , com.google.android.material.textfield.TextInputLayout usernameLayout
        , android.widget.TextView titleLabel
        , com.google.android.material.textfield.TextInputEditText emailField
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.firstNameLayout = firstNameLayout;
        this.usernameField = usernameField;
        this.usernameLayout = usernameLayout;
        this.titleLabel = titleLabel;
        this.emailField = emailField;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
    }
    /**
     * Each concrete subclass decides how these stored values reach the views and when a rebind
     * runs.
     */
    public abstract void setGenderId(@Nullable Integer GenderId);
    public abstract void setRoleId(@Nullable Integer RoleId);
    public abstract void setEmail(@Nullable String Email);
    public abstract void setUsername(@Nullable String Username);
    public abstract void setFirstNames(@Nullable String FirstNames);
    public abstract void setLastNames(@Nullable String LastNames);
    public abstract void setPerson(@Nullable com.mineza.lib.db.entities.PersonWithAccount Person);
    /**
     * Returns the stored variable, not the current text of emailField; getUsername works the same
     * way for usernameField.
     */
    public String getEmail() {
        return email;
    }
    public String getUsername() {
        return username;
    }
    @Nullable
    public com.mineza.lib.db.entities.PersonWithAccount getPerson() {
        return person;
    }
    @NonNull
    public static PersonEditBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null when none has been set.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PersonEditBinding4 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that the binding created for this layout extends this class; otherwise
        // it throws ClassCastException.
        Object ret = ViewDataBinding.inflateInternal(inflater, app.R.layout.fragment_person_account_edit, root, attachToRoot, bindingComponent);
        return (PersonEditBinding4) ret;
    }
}
