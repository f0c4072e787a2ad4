/*
 * Holds the views and bindable values of a form that edits a date range with a start (from) side
 * and an end (to) side. Each side has a title, two radio buttons, a date field, an offset field
 * and two option dropdowns. The views arrive once through the constructor and never change. The
 * values live in protected fields that a concrete subclass fills through the abstract setters.
 * Callers get an instance from inflate, which loads fragment_date_range, then call the setters,
 * and can read the stored range back through getDateRange.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.mineza.core.model.OptionItem;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.DateRangeMoment;
import com.mineza.port.android.view.DateRangeEventHandler;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import java.util.List;

public abstract class DateRangeFormBinding extends ViewDataBinding {

  @NonNull
  public final TextView fromTitle;

  @NonNull
  public final RadioButton fromType0Radio;

  @NonNull
  public final RadioButton fromType1Radio;

  @NonNull
  public final TextView toTitle;

  @NonNull
  public final RadioButton toType0Radio;

  @NonNull
  public final RadioButton toType1Radio;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final NestedScrollView rangeLayout;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final TextInputEditText fromDateEdit;

  @NonNull
  public final TextInputLayout fromOffsetLayout;

  @NonNull
  public final TextInputEditText toDateEdit;

  @NonNull
  public final TextInputEditText fromOffsetEdit;

  @NonNull
  public final TextInputLayout fromRelToLayout;

  @NonNull
  public final TextInputLayout fromRelToHelperLayout;

  @NonNull
  public final IdOptionAutoCompleteTextView fromRelToField;

  @NonNull
  public final TextInputLayout fromRelUnitLayout;

  @NonNull
  public final IdOptionAutoCompleteTextView fromRelUnitField;

  @NonNull
  public final TextInputLayout toRelToLayout;

  @NonNull
  public final IdOptionAutoCompleteTextView toRelToField;

  @NonNull
  public final TextInputLayout toRelUnitLayout;

  @NonNull
  public final IdOptionAutoCompleteTextView toRelUnitField;

  @NonNull
  public final TextInputEditText toOffsetEdit;

  @NonNull
  public final TextInputLayout toOffsetLayout;

  /**
   * Never assigned in this class; getDateRange returns whatever a subclass setter stores here, and
   * null until then.
   */
  protected DateRangeMoment dateRange;

  /**
   * Primitive, so it starts as false and cannot hold null, unlike the other bindable values.
   */
  protected boolean enabled;

  protected String startLabel;

  /**
   * Start and end choices are separate lists, so the two sides can offer different relToOptions.
   */
  protected List<OptionItem> relToOptions;

  /**
   * Kept apart from relToOptions and set through its own method, setRelUnitOptions.
   */
  protected List<OptionItem> relUnitOptions;

  protected String endLabel;

  protected String helperText;

  protected DateRangeEventHandler presenter;

  protected Integer selectedId;

  protected String errorText;

  /**
   * Takes every view already found in the inflated layout and keeps each in a final field. A
   * subclass must pass them in exactly this parameter order: swapping two views of the same type,
   * such as two RadioButtons or two TextInputEditTexts, still compiles but binds the wrong field.
   * _localFieldCount goes to the base class unchanged.
   */
  protected DateRangeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fromTitle, RadioButton fromType0Radio, RadioButton fromType1Radio, TextView toTitle,
      RadioButton toType0Radio, RadioButton toType1Radio,
      ConstraintLayout formLayout, NestedScrollView rangeLayout, TextInputLayout fromDateLayout,
      TextInputEditText fromDateEdit,
      TextInputLayout fromOffsetLayout, TextInputEditText toDateEdit, TextInputEditText fromOffsetEdit,
      TextInputLayout fromRelToLayout,
      TextInputLayout fromRelToHelperLayout, IdOptionAutoCompleteTextView fromRelToField,
      TextInputLayout fromRelUnitLayout,
      IdOptionAutoCompleteTextView fromRelUnitField, TextInputLayout toRelToLayout,
      IdOptionAutoCompleteTextView toRelToField,
      TextInputLayout toRelUnitLayout, IdOptionAutoCompleteTextView toRelUnitField,
      TextInputEditText toOffsetEdit, TextInputLayout toOffsetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromTitle = fromTitle;
    this.fromType0Radio = fromType0Radio;
    this.fromType1Radio = fromType1Radio;
    this.toTitle = toTitle;
    this.toType0Radio = toType0Radio;
    this.toType1Radio = toType1Radio;
    this.formLayout = formLayout;
    this.rangeLayout = rangeLayout;
    this.fromDateLayout = fromDateLayout;
    this.fromDateEdit = fromDateEdit;
    this.fromOffsetLayout = fromOffsetLayout;
    this.toDateEdit = toDateEdit;
    this.fromOffsetEdit = fromOffsetEdit;
    this.fromRelToLayout = fromRelToLayout;
    this.fromRelToHelperLayout = fromRelToHelperLayout;
    this.fromRelToField = fromRelToField;
    this.fromRelUnitLayout = fromRelUnitLayout;
    this.fromRelUnitField = fromRelUnitField;
    this.toRelToLayout = toRelToLayout;
    this.toRelToField = toRelToField;
    this.toRelUnitLayout = toRelUnitLayout;
    this.toRelUnitField = toRelUnitField;
    this.toOffsetEdit = toOffsetEdit;
    this.toOffsetLayout = toOffsetLayout;
  }

  public abstract void setPresenter(@Nullable DateRangeEventHandler presenter);

  public abstract void setDateRange(@Nullable DateRangeMoment dateRange);

  public abstract void setSelectedId(@Nullable Integer selectedId);

  public abstract void setEnabled(boolean enabled);

  public abstract void setStartLabel(@Nullable String startLabel);

  /**
   * Stores relToOptions even though the method name does not say so; callers looking for a
   * setRelToOptions must use this one.
   */
  public abstract void setOptions(@Nullable List<OptionItem> relToOptions);

  public abstract void setRelUnitOptions(@Nullable List<OptionItem> relUnitOptions);

  public abstract void setEndLabel(@Nullable String endLabel);

  public abstract void setHelperText(@Nullable String helperText);

  public abstract void setErrorText(@Nullable String errorText);

  /**
   * Reads the protected field directly and does not trigger a binding pass, so it returns the last
   * stored value even if the views have not been updated yet.
   */
  public DateRangeMoment getDateRange() {
    return dateRange;
  }

  /**
   * Supplies DataBindingUtil's default component and defers to the four-argument inflate, so both
   * entry points build the binding the same way.
   */
  @NonNull
  public static DateRangeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Loads fragment_date_range through ViewDataBinding.inflateInternal and casts the result. The
   * cast throws ClassCastException if that layout's binding class does not extend this type.
   */
  @NonNull
  @Deprecated
  public static DateRangeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DateRangeFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_date_range, root, attachToRoot, component);
  }
}
