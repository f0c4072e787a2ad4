package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.mineza.core.model.OptionItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.PersonParentJoin;
import com.mineza.lib.db.entities.PersonPicture;
import com.mineza.lib.db.entities.PersonWithAccount;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.binding.ImageViewLifecycleObserver2;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Abstract binding for the person edit form. The text variables and the picture and age have
 * getters that return the last value set. The flags, options, observer, displayName, fatherAge and
 * entity variables have none.
 */
public abstract class PersonEditBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText firstNamesInput;

  @NonNull
  public final TextInputLayout firstNamesLayout;

  @NonNull
  public final TextInputEditText lastNamesInput;

  @NonNull
  public final TextInputLayout lastNamesLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Barriers take their position from the views they reference, so they hold no data of their own.
   */
  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final TextInputLayout fatherLayout;

  @NonNull
  public final IdOptionAutoCompleteTextView genderSelector;

  @NonNull
  public final CircleImageView personImage;

  @NonNull
  public final AppCompatImageView cameraIcon;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final Barrier detailBarrier;

  @NonNull
  public final TextInputLayout motherLayout;

  @NonNull
  public final TextInputEditText fatherNameInput;

  @NonNull
  public final TextInputEditText motherNameInput;

  @NonNull
  public final TextInputLayout fatherNameLayout;

  @NonNull
  public final TextInputEditText fatherPhoneInput;

  @NonNull
  public final TextInputLayout fatherPhoneLayout;

  @NonNull
  public final TextInputEditText motherPhoneInput;

  @NonNull
  public final TextInputLayout motherPhoneLayout;

  protected String firstNames;

  protected String lastNames;

  protected String emailAddress;

  protected String phoneNumber;

  protected String username;

  protected String password;

  /**
   * showAccountFields and showParentFields are primitives and read false until their setters run.
   */
  protected boolean showAccountFields;

  protected String displayName;

  protected String fatherName;

  protected String motherName;

  protected boolean showParentFields;

  protected List<OptionItem> options;

  protected ImageViewLifecycleObserver2 imageObserver;

  protected String searchQuery;

  protected PersonWithAccount personWithAccount;

  /**
   * fatherAge is boxed and may be null. personAge is an int and reads 0 before it is set.
   */
  protected Integer fatherAge;

  protected PersonParentJoin parentJoin;

  protected PersonPicture personPicture;

  protected int personAge;

  /**
   * Twenty-eight views in fixed order. Most are TextInputEditText or TextInputLayout, so swapping
   * two of the same type compiles and binds the wrong field.
   */
  protected PersonEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText firstNamesInput, TextInputLayout firstNamesLayout,
      TextInputEditText lastNamesInput, TextInputLayout lastNamesLayout,
      TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText phoneInput,
      TextInputLayout phoneLayout, TextView accountLabel, TextInputEditText passwordInput,
      TextInputLayout passwordLayout, Barrier nameBarrier, TextInputLayout fatherLayout,
      IdOptionAutoCompleteTextView genderSelector, CircleImageView personImage,
      AppCompatImageView cameraIcon, TextInputEditText searchInput, TextInputLayout searchLayout,
      NestedScrollView contentScroll, Barrier detailBarrier, TextInputLayout motherLayout,
      TextInputEditText fatherNameInput, TextInputEditText motherNameInput,
      TextInputLayout fatherNameLayout, TextInputEditText fatherPhoneInput,
      TextInputLayout fatherPhoneLayout, TextInputEditText motherPhoneInput,
      TextInputLayout motherPhoneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNamesInput = firstNamesInput;
    this.firstNamesLayout = firstNamesLayout;
    this.lastNamesInput = lastNamesInput;
    this.lastNamesLayout = lastNamesLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.accountLabel = accountLabel;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.nameBarrier = nameBarrier;
    this.fatherLayout = fatherLayout;
    this.genderSelector = genderSelector;
    this.personImage = personImage;
    this.cameraIcon = cameraIcon;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.contentScroll = contentScroll;
    this.detailBarrier = detailBarrier;
    this.motherLayout = motherLayout;
    this.fatherNameInput = fatherNameInput;
    this.motherNameInput = motherNameInput;
    this.fatherNameLayout = fatherNameLayout;
    this.fatherPhoneInput = fatherPhoneInput;
    this.fatherPhoneLayout = fatherPhoneLayout;
    this.motherPhoneInput = motherPhoneInput;
    this.motherPhoneLayout = motherPhoneLayout;
  }

  public abstract void setFirstNames(@Nullable String firstNames);

  @Nullable
  public String getFirstNames() {
    // Returns null until setFirstNames has been called. The other string getters below follow the
    // same rule.
    return this.firstNames;
  }

  public abstract void setLastNames(@Nullable String lastNames);

  @Nullable
  public String getLastNames() {
    return this.lastNames;
  }

  public abstract void setEmailAddress(@Nullable String emailAddress);

  @Nullable
  public String getEmailAddress() {
    return this.emailAddress;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return this.phoneNumber;
  }

  public abstract void setUsername(@Nullable String username);

  @Nullable
  public String getUsername() {
    return this.username;
  }

  public abstract void setPassword(@Nullable String password);

  @Nullable
  public String getPassword() {
    // Returns the stored string as it is, with no masking.
    return this.password;
  }

  public abstract void setShowAccountFields(boolean showAccountFields);

  public abstract void setFatherName(@Nullable String fatherName);

  @Nullable
  public String getFatherName() {
    return this.fatherName;
  }

  public abstract void setMotherName(@Nullable String motherName);

  @Nullable
  public String getMotherName() {
    return this.motherName;
  }

  public abstract void setShowParentFields(boolean showParentFields);

  public abstract void setOptions(@Nullable List<OptionItem> options);

  public abstract void setImageObserver(@Nullable ImageViewLifecycleObserver2 imageObserver);

  public abstract void setSearchQuery(@Nullable String searchQuery);

  @Nullable
  public String getSearchQuery() {
    return this.searchQuery;
  }

  public abstract void setPersonWithAccount(@Nullable PersonWithAccount personWithAccount);

  public abstract void setFatherAge(@Nullable Integer fatherAge);

  public abstract void setParentJoin(@Nullable PersonParentJoin parentJoin);

  public abstract void setPersonPicture(@Nullable PersonPicture personPicture);

  /**
   * The name differs from its setter: getPicture returns the personPicture field, null until set.
   */
  @Nullable
  public PersonPicture getPicture() {
    return this.personPicture;
  }

  public abstract void setPersonAge(int personAge);

  /**
   * Returns 0 until setPersonAge is called, so 0 cannot be told apart from an age that was never
   * set.
   */
  public int getPersonAge() {
    return this.personAge;
  }

  @NonNull
  public static PersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws if this layout id maps to a binding of another type.
    return (PersonEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_edit, root, attachToRoot, component);
  }

  /**
   * Has no getter, so displayName is readable only by subclasses.
   */
  public abstract void setDisplayName(@Nullable String displayName);
}
