/*
 * Abstract data binding for an edit form with two text inputs, a title, a subtitle, an icon, a
 * footer and save, cancel and delete buttons. The constructor only stores the view references it
 * is handed, so a concrete subclass must look the views up and pass them in. The layout variables
 * live in protected fields, which the subclass setters fill. The static inflate methods are the
 * entry point: both go through ViewDataBinding.inflateInternal and cast its result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.EditFormController;

public abstract class AbstractEditFormBinding extends ViewDataBinding {
  abstract public void setValue(@Nullable String value);

  abstract public void setIsVisible(boolean isVisible);

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Backing fields for the layout variables; they are protected so that subclass setters can store
   * into them and their binding passes can read them. Each field pairs with one of the abstract
   * setters.
   */
  protected String mainText;

  protected boolean isEnabledFlag;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextInputEditText secondInputEdit;

  @NonNull
  public final TextInputEditText firstInputEdit;

  @NonNull
  public final TextInputLayout secondInputLayout;

  protected EditFormController presenter;

  protected String valueText;

  protected String subText;

  protected String hintText;

  protected boolean isVisibleFlag;

  /**
   * The first three arguments go straight to ViewDataBinding: the binding component, the inflated
   * root view and the count of observable local fields. The rest are final and are set only here.
   */
  protected AbstractEditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, MaterialButton saveButton, MaterialButton cancelButton,
      MaterialButton deleteButton, TextView titleView, TextView subtitleView,
      AppCompatImageView iconView, TextInputLayout firstInputLayout,
      TextInputEditText firstInputEdit, TextInputEditText secondInputEdit,
      Barrier bottomBarrier, TextInputLayout secondInputLayout, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.firstInputLayout = firstInputLayout;
    this.firstInputEdit = firstInputEdit;
    this.secondInputEdit = secondInputEdit;
    this.bottomBarrier = bottomBarrier;
    this.secondInputLayout = secondInputLayout;
    this.footerView = footerView;
  }

  /**
   * Uses the component returned by DataBindingUtil.getDefaultComponent(), which is null unless one
   * has been set.
   */
  public static AbstractEditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractEditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null, in which case
    // no parent layout params are applied.
    return (AbstractEditFormBinding)ViewDataBinding.<AbstractEditFormBinding>inflateInternal(inflater, app.R.layout.fragment_login2, root, attachToRoot, component);
  }

  public abstract void setIsEnabled(boolean isEnabledFlag);

  public abstract void setMainText(@Nullable String mainText);

  public abstract void setPresenter(@Nullable EditFormController presenter);

  public abstract void setSubText(@Nullable String subText);

  public abstract void setHint(@Nullable String hintText);
}
