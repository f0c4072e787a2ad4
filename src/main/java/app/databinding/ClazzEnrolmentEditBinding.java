/*
 * Binds the fragment_clazz_enrolment form layout. It keeps twelve view references as final fields
 * and declares twelve @Bindable properties: the enrolment record, two option indices, several
 * texts, an enabled flag, a presenter, two OptionItem lists and a reason adapter. The views arrive
 * once, through the constructor, in the fixed order of its parameter list. The properties are
 * pushed in afterwards through abstract setters that a concrete subclass implements. Callers
 * obtain an instance through inflate and then call whichever setters the screen needs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.SelectionPresenter;

import java.util.List;

import com.mineza.core.model.OptionItem;

public abstract class ClazzEnrolmentEditBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText reasonField;

  @NonNull
  public final TextInputLayout reasonLayout;

  @NonNull
  public final IdOptionAutoCompleteTextView reasonDropdown;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final TextInputEditText commentField;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final IdOptionAutoCompleteTextView dateDropdown;

  @NonNull
  public final TextInputLayout dateLayoutEnd;

  @NonNull
  public final TextInputEditText noteField;

  @NonNull
  public final TextInputLayout noteLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected ClazzEnrolmentWithLeavingReason mClazzEnrolment;

  /**
   * Boxed, so it may hold null, which setStartIndex accepts; mEnabled is a primitive and cannot.
   */
  @Bindable
  protected Integer mStartIndex;

  @Bindable
  protected Integer mEndIndex;

  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mEnabled;

  /**
   * Written fully qualified rather than imported; setPresenter takes the same type.
   */
  @Bindable
  protected com.mineza.core.controller.ClazzEnrolmentEditPresenter mPresenter;

  @Bindable
  protected List<OptionItem> mLeavingReasons;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mErrorText;

  /**
   * Has the same element type as mLeavingReasons but is a separate property with its own setter,
   * so the two lists are set independently.
   */
  @Bindable
  protected List<OptionItem> mSelectedLeavingReasons;

  /**
   * Typed to OptionItem, the element type of both reason lists.
   */
  @Bindable
  protected SelectionPresenter.ItemPresenter<OptionItem> mReasonAdapter;

  @Bindable
  protected String mLabel;

  protected ClazzEnrolmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText reasonField, TextInputLayout reasonLayout,
      IdOptionAutoCompleteTextView reasonDropdown, TextInputLayout commentLayout,
      TextInputEditText commentField, TextInputLayout dateLayout,
      IdOptionAutoCompleteTextView dateDropdown, TextInputLayout dateLayoutEnd,
      TextInputEditText noteField, TextInputLayout noteLayout, ConstraintLayout rootLayout,
      NestedScrollView scrollView) {
    // Java requires this call first; the base class takes the root view and sizes its table of
    // observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonField = reasonField;
    this.reasonLayout = reasonLayout;
    this.reasonDropdown = reasonDropdown;
    this.commentLayout = commentLayout;
    this.commentField = commentField;
    this.dateLayout = dateLayout;
    this.dateDropdown = dateDropdown;
    this.dateLayoutEnd = dateLayoutEnd;
    this.noteField = noteField;
    this.noteLayout = noteLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
  }

  /**
   * Every setter here accepts null except setEnabled, whose primitive boolean parameter cannot be
   * null.
   */
  public abstract void setClazzEnrolment(@Nullable ClazzEnrolmentWithLeavingReason clazzEnrolment);

  public abstract void setStartIndex(@Nullable Integer startIndex);

  public abstract void setEndIndex(@Nullable Integer endIndex);

  public abstract void setTitle(@Nullable String title);

  public abstract void setEnabled(boolean enabled);

  public abstract void setPresenter(
      @Nullable com.mineza.core.controller.ClazzEnrolmentEditPresenter presenter);

  public abstract void setLeavingReasons(@Nullable List<OptionItem> leavingReasons);

  public abstract void setHint(@Nullable String hint);

  public abstract void setErrorText(@Nullable String errorText);

  public abstract void setSelectedLeavingReasons(@Nullable List<OptionItem> selectedLeavingReasons);

  public abstract void setReasonAdapter(
      @Nullable SelectionPresenter.ItemPresenter<OptionItem> reasonAdapter);

  public abstract void setLabel(@Nullable String label);

  @NonNull
  public static ClazzEnrolmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component, so both overloads inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClazzEnrolmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_clazz_enrolment into root, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clazz_enrolment, root,
        attachToRoot, component);
  }
}
