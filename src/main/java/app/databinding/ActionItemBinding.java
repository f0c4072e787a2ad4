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

/**
 * Abstract binding for an action item layout with a presenter, a label, a subtitle, icon text and
 * an enabled flag.
 */
public abstract class ActionItemBinding extends ViewDataBinding {

  /**
   * titleView, actionButton, leadingIcon and secondaryText may be null, so check them before use.
   * The remaining views are annotated non-null.
   */
  @Nullable
  public final TextView titleView;

  @Nullable
  public final MaterialButton actionButton;

  @Nullable
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final TextView primaryText;

  @Nullable
  public final TextView secondaryText;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @Bindable
  protected PersonDetailPresenter mPresenter;

  @Bindable
  protected String mLabel;

  @Bindable
  protected boolean mEnabledFlag;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mIconText;

  protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, MaterialButton actionButton, AppCompatImageView leadingIcon,
      TextView primaryText, TextView secondaryText, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.leadingIcon = leadingIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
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
    // Inflates LayoutIds.actionItem, and attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.fragment_register_minor_wait_for_parent, root, attachToRoot, component);
  }

  public abstract void setPresenter(@Nullable PersonDetailPresenter presenter);

  public abstract void setLabel(@Nullable String label);

  public abstract void setEnabled(boolean enabledFlag);

  /**
   * The enabled flag is the only value with a getter, and it returns mEnabledFlag.
   */
  public boolean getEnabledFlag() {
    return mEnabledFlag;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setIconText(@Nullable String iconText);
}
