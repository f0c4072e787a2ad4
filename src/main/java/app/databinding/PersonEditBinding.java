/*
 * Holds the person edit form. Name, gender, birthday, email, phone, address and picture fields sit
 * alongside username, password and parent email inputs, and most of them are an edit text paired
 * with its TextInputLayout. Entity data, display options and the per-field error strings all go
 * through abstract setters that a subclass implements; getPicture is the one concrete accessor.
 * Two Barriers and a NestedScrollView belong to the layout, and inflate loads
 * fragment_person_edit.
 */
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
 * Abstract binding for the person edit form. Only the picture has a getter that returns the last
 * value set.
 */
public abstract class PersonEditBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText personAddressText;

  @NonNull
  public final TextInputLayout personAddressTextInput;

  @NonNull
  public final TextInputEditText birthdayText;

  @NonNull
  public final TextInputLayout birthdayTextInput;

  @NonNull
  public final TextInputEditText confirmPasswordText;

  @NonNull
  public final TextInputLayout confirmPasswordTextInput;

  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextInputEditText firstNamesText;

  @NonNull
  public final TextInputLayout firstNamesTextInput;

  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final TextInputLayout genderTextInput;

  /**
   * A project view class for choosing among options, unlike the other inputs, which are plain
   * TextInputEditText.
   */
  @NonNull
  public final IdOptionAutoCompleteTextView genderValue;

  @NonNull
  public final CircleImageView personPictureImageView;

  @NonNull
  public final AppCompatImageView pictureEditButton;

  @NonNull
  public final TextInputEditText lastNameText;

  @NonNull
  public final TextInputLayout lastNameTextInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Barrier detailBarrier;

  @NonNull
  public final TextInputLayout parentEmailTextInput;

  @NonNull
  public final TextInputEditText parentEmailText;

  @NonNull
  public final TextInputEditText newPasswordText;

  @NonNull
  public final TextInputLayout newPasswordTextInput;

  @NonNull
  public final TextInputEditText phoneNumText;

  @NonNull
  public final TextInputLayout phoneNumTextInput;

  @NonNull
  public final TextInputEditText usernameText;

  @NonNull
  public final TextInputLayout usernameTextInput;

  /**
   * The setter taking this type is named setAccount, not after this field.
   */
  protected PersonWithAccount personWithAccount;

  /**
   * getPicture returns this field as it stands, so it reports whatever was last stored here, or
   * null before then.
   */
  protected PersonPicture personPicture;

  /**
   * The setter taking this type is setPersonParentJoin, whose parameter is named parentJoin.
   */
  protected PersonParentJoin parentJoin;

  /**
   * The setter taking this type is named setPictureObserver, not after this field.
   */
  protected ImageViewLifecycleObserver2 imageObserver;

  protected List<OptionItem> genderOptions;

  /** The title of the birthday's date picker (a string resource); boxed, so it may be null. */
  protected Integer fatherAge;

  protected String dateFormat;

  /** The FlagUtil bits that show or hide the field groups. */
  protected int flags;

  /**
   * Java gives both booleans false until they are set; each has its own setter, so they are
   * separate states.
   */
  protected boolean enabledState;

  protected boolean fieldsEnabled;

  /**
   * Nine nullable strings follow: eight error messages, one for each field, and the email hint.
   */
  protected String firstNameError;

  protected String lastNameError;

  protected String emailError;

  protected String emailHint;

  protected String phoneError;

  protected String addressError;

  protected String relationshipError;

  protected String ppjEmailError;

  protected String pictureError;

  protected PersonEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText personAddressText, TextInputLayout personAddressTextInput,
      TextInputEditText birthdayText, TextInputLayout birthdayTextInput,
      TextInputEditText confirmPasswordText, TextInputLayout confirmPasswordTextInput, TextInputEditText emailText,
      TextInputLayout emailTextInput, TextView accountLabel, TextInputEditText firstNamesText,
      TextInputLayout firstNamesTextInput, Barrier nameBarrier, TextInputLayout genderTextInput,
      IdOptionAutoCompleteTextView genderValue, CircleImageView personPictureImageView,
      AppCompatImageView pictureEditButton, TextInputEditText lastNameText, TextInputLayout lastNameTextInput,
      NestedScrollView scrollView, Barrier detailBarrier, TextInputLayout parentEmailTextInput,
      TextInputEditText parentEmailText, TextInputEditText newPasswordText,
      TextInputLayout newPasswordTextInput, TextInputEditText phoneNumText,
      TextInputLayout phoneNumTextInput, TextInputEditText usernameText,
      TextInputLayout usernameTextInput) {
    // Thirteen pairs of TextInputEditText and TextInputLayout share types, so any swap within them
    // still compiles but points fields at the wrong views; the two Barrier arguments carry the
    // same risk.
    super(_bindingComponent, _root, _localFieldCount);
    this.personAddressText = personAddressText;
    this.personAddressTextInput = personAddressTextInput;
    this.birthdayText = birthdayText;
    this.birthdayTextInput = birthdayTextInput;
    this.confirmPasswordText = confirmPasswordText;
    this.confirmPasswordTextInput = confirmPasswordTextInput;
    this.emailText = emailText;
    this.emailTextInput = emailTextInput;
    this.accountLabel = accountLabel;
    this.firstNamesText = firstNamesText;
    this.firstNamesTextInput = firstNamesTextInput;
    this.nameBarrier = nameBarrier;
    this.genderTextInput = genderTextInput;
    this.genderValue = genderValue;
    this.personPictureImageView = personPictureImageView;
    this.pictureEditButton = pictureEditButton;
    this.lastNameText = lastNameText;
    this.lastNameTextInput = lastNameTextInput;
    this.scrollView = scrollView;
    this.detailBarrier = detailBarrier;
    this.parentEmailTextInput = parentEmailTextInput;
    this.parentEmailText = parentEmailText;
    this.newPasswordText = newPasswordText;
    this.newPasswordTextInput = newPasswordTextInput;
    this.phoneNumText = phoneNumText;
    this.phoneNumTextInput = phoneNumTextInput;
    this.usernameText = usernameText;
    this.usernameTextInput = usernameTextInput;
  }

  public abstract void setAccount(@Nullable PersonWithAccount account);

  public abstract void setPersonPicture(@Nullable PersonPicture personPicture);

  @Nullable
  public PersonPicture getPicture() {
    return this.personPicture;
  }

  public abstract void setPersonParentJoin(@Nullable PersonParentJoin parentJoin);

  public abstract void setPictureObserver(@Nullable ImageViewLifecycleObserver2 pictureObserver);

  public abstract void setGenderOptions(@Nullable List<OptionItem> genderOptions);

  /**
   * Takes a boxed Integer, so null can be passed; no field here has this setter's name.
   */
  public abstract void setTitleResId(@Nullable Integer titleResId);

  public abstract void setDateFormat(@Nullable String dateFormat);

  /**
   * Takes a primitive int, so unlike most setters here it cannot receive null.
   */
  public abstract void setFlags(int flags);

  public abstract void setEnabledState(boolean enabledState);

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public abstract void setFirstNameError(@Nullable String firstNameError);

  public abstract void setLastNameError(@Nullable String lastNameError);

  public abstract void setEmailError(@Nullable String emailError);

  public abstract void setEmailHint(@Nullable String emailHint);

  public abstract void setPhoneError(@Nullable String phoneError);

  public abstract void setAddressError(@Nullable String addressError);

  public abstract void setRelationshipError(@Nullable String relationshipError);

  public abstract void setPpjEmailError(@Nullable String ppjEmailError);

  public abstract void setPictureError(@Nullable String pictureError);

  @NonNull
  public static PersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding built for fragment_person_edit is not a
    // PersonEditBinding.
    return (PersonEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_edit, root, attachToRoot, component);
  }
}
