/*
 * Holds the views and bindable values of a form built around a parent-join record. The form has a
 * relationship dropdown, a terms title with a WebView, and accept, cancel and continue buttons
 * inside a scrolling layout. Barriers are only held as references; their positioning lives in the
 * layout. Views are fixed at construction, and the bindable values sit in protected fields that a
 * concrete subclass fills through the abstract setters. inflate loads
 * fragment_parental_consent_management and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.mineza.core.model.OptionItem;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson;
import com.mineza.lib.db.entities.SiteTerms;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.ParentJoinEventHandler;

import java.util.List;

public abstract class ParentJoinFormBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView introText;

  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final Barrier termsBarrier;

  @NonNull
  public final TextInputLayout relationshipLayout;

  @NonNull
  public final IdOptionAutoCompleteTextView relationshipOptions;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final WebView termsWebView;

  /**
   * Never assigned in this class; getParentJoin returns whatever a subclass setter stores, and
   * null before any call.
   */
  protected PersonParentJoinWithMinorPerson parentJoin;

  /**
   * Primitive, so it defaults to false until setLoading is called.
   */
  protected boolean loading;

  protected ParentJoinEventHandler presenter;

  protected SiteTerms siteTerms;

  protected String personName;

  protected String relationship;

  protected List<OptionItem> options;

  /**
   * Keeps each already-located view in a final field. A subclass must pass them in this order: two
   * views of the same type, such as the three MaterialButtons, can be swapped without a compile
   * error but would then be bound to the wrong fields.
   */
  protected ParentJoinFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton, MaterialButton cancelButton, MaterialButton continueButton,
      ConstraintLayout formLayout, NestedScrollView scrollView,
      TextView introText, Barrier buttonsBarrier, Barrier termsBarrier, TextInputLayout relationshipLayout,
      IdOptionAutoCompleteTextView relationshipOptions,
      TextView termsTitle, WebView termsWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.formLayout = formLayout;
    this.scrollView = scrollView;
    this.introText = introText;
    this.buttonsBarrier = buttonsBarrier;
    this.termsBarrier = termsBarrier;
    this.relationshipLayout = relationshipLayout;
    this.relationshipOptions = relationshipOptions;
    this.termsTitle = termsTitle;
    this.termsWebView = termsWebView;
  }

  public abstract void setPresenter(@Nullable ParentJoinEventHandler presenter);

  public abstract void setLoading(boolean loading);

  public abstract void setPersonName(@Nullable String personName);

  public abstract void setParentJoin(@Nullable PersonParentJoinWithMinorPerson parentJoin);

  public abstract void setRelationship(@Nullable String relationship);

  public abstract void setOptions(@Nullable List<OptionItem> options);

  public abstract void setSiteTerms(@Nullable SiteTerms siteTerms);

  /**
   * Returns the protected field as it stands; no binding pass is forced first.
   */
  public PersonParentJoinWithMinorPerson getParentJoin() {
    return parentJoin;
  }

  /**
   * Supplies DataBindingUtil's default component and defers to the four-argument overload.
   */
  @NonNull
  public static ParentJoinFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of inflateInternal for fragment_parental_consent_management. The cast throws
   * ClassCastException if that layout's binding class is not a subclass of this type.
   */
  @NonNull
  @Deprecated
  public static ParentJoinFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ParentJoinFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parental_consent_management, root, attachToRoot, component);
  }
}
