/*
 * Declares the typed view references and bindable variables for the layout
 * fragment_register_minor_wait_for_parent, and inflates that layout into an instance of this
 * binding. Both static inflate overloads end in ViewDataBinding.inflateInternal, which builds the
 * binding for that layout. The constructor only stores the views it receives. How each variable
 * reaches the views is left to a subclass through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.PersonDetailPresenter;

import app.R;

public abstract class ActionItemBinding extends ViewDataBinding {

  /**
   * findUserDetailTitle, passwordResetButton, leadingIcon and password may be null, so check them before use.
   * The remaining views are annotated non-null.
   */
  @Nullable
  public final TextView findUserDetailTitle;

  @Nullable
  public final MaterialButton passwordResetButton;

  @Nullable
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final TextView primaryText;

  @Nullable
  public final TextView password;

  @NonNull
  public final AppCompatImageView passwordToggle;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView welcomeMessageText;

  /**
   * This class never writes these protected fields itself, so they keep their defaults (null, or
   * false for mEnabled) until a subclass setter assigns them.
   */
  @Bindable
  protected PersonDetailPresenter mPresenter;

  @Bindable
  protected String mLabel;

  @Bindable
  protected boolean mEnabled;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mIconText;

  /**
   * Receives the views in the same order as the fields and assigns them unchanged, so the nullable
   * views may arrive as null. _localFieldCount is handed to ViewDataBinding, which uses it as the
   * number of observable fields to track.
   */
  protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView findUserDetailTitle, MaterialButton passwordResetButton, AppCompatImageView leadingIcon,
      TextView primaryText, TextView password, AppCompatImageView passwordToggle,
      AppCompatImageView secondIcon, TextView firstLabel, TextView welcomeMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findUserDetailTitle = findUserDetailTitle;
    this.passwordResetButton = passwordResetButton;
    this.leadingIcon = leadingIcon;
    this.primaryText = primaryText;
    this.password = password;
    this.passwordToggle = passwordToggle;
    this.secondIcon = secondIcon;
    this.firstLabel = firstLabel;
    this.welcomeMessageText = welcomeMessageText;
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers without a custom
    // component can inflate with three arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding that the data binding library creates for that layout.
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.fragment_register_minor_wait_for_parent, root, attachToRoot, component);
  }

  /**
   * Each abstract setter below is implemented by a subclass, which decides how the new value is
   * stored and pushed to the views.
   */
  public abstract void setPresenter(@Nullable PersonDetailPresenter presenter);

  public abstract void setLabel(@Nullable String label);

  public abstract void setEnabled(boolean enabledFlag);

  /**
   * The enabled flag is the only value with a getter, and it returns mEnabled.
   */
  public boolean getEnabledFlag() {
    return mEnabled;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setIconText(@Nullable String iconText);
}
