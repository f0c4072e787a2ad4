/*
 * Abstract binding for the fragment_leaving_reason_edit layout. It holds final references to the
 * root, the scroll view and a Material text input field with its layout, plus three bindable
 * values: the LeavingReason, an editable flag and a text string. Subclasses implement the three
 * setters; this class only stores the views and the fields the setters write. Both inflate
 * overloads end in inflateInternal with the same layout, and the three-argument form falls back to
 * the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LeavingReasonBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText textInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayout;

  @Bindable
  protected com.mineza.lib.db.entities.LeavingReason leavingReason;

  /**
   * Primitive boolean, so it reads false until setEditable runs, while the String below starts as
   * null.
   */
  @Bindable
  protected boolean editable;

  @Bindable
  protected String text;

  /**
   * The two Material parameters have different types, so the compiler rejects swapped arguments.
   * The two container views also differ in type.
   */
  protected LeavingReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.core.widget.NestedScrollView scrollView,
      com.google.android.material.textfield.TextInputEditText textInput,
      com.google.android.material.textfield.TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setEditable(boolean Editable);

  public abstract void setLeavingReason(@Nullable com.mineza.lib.db.entities.LeavingReason LeavingReason);

  public abstract void setText(@Nullable String text);

  @NonNull
  public static LeavingReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LeavingReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding created for fragment_leaving_reason_edit. With attachToRoot false, root is
    // used only for layout parameters and the view stays detached.
    return (LeavingReasonBinding)ViewDataBinding.<LeavingReasonBinding>inflateInternal(inflater, app.R.layout.fragment_leaving_reason_edit, root, attachToRoot, component);
  }
}
