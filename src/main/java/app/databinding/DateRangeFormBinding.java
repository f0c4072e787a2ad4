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
  public final RadioButton fromFixedRadio;

  @NonNull
  public final RadioButton fromRelativeRadio;

  @NonNull
  public final TextView toTitle;

  @NonNull
  public final RadioButton toFixedRadio;

  @NonNull
  public final RadioButton toRelativeRadio;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final TextInputEditText fromDateText;

  @NonNull
  public final TextInputLayout fromOffsetLayout;

  @NonNull
  public final TextInputEditText fromOffsetText;

  @NonNull
  public final TextInputEditText toDateText;

  @NonNull
  public final TextInputLayout toDateLayout;

  @NonNull
  public final TextInputLayout fromUnitLayout;

  @NonNull
  public final IdOptionAutoCompleteTextView fromUnitOptions;

  @NonNull
  public final TextInputLayout fromRelativeLayout;

  @NonNull
  public final IdOptionAutoCompleteTextView fromRelativeOptions;

  @NonNull
  public final TextInputLayout toUnitLayout;

  @NonNull
  public final IdOptionAutoCompleteTextView toUnitOptions;

  @NonNull
  public final TextInputLayout toRelativeLayout;

  @NonNull
  public final IdOptionAutoCompleteTextView toRelativeOptions;

  @NonNull
  public final TextInputEditText toOffsetText;

  @NonNull
  public final TextInputLayout toOffsetLayout;

  protected DateRangeMoment dateRange;

  protected boolean enabled;

  protected String startLabel;

  /**
   * Start and end choices are separate lists, so the two sides can offer different options.
   */
  protected List<OptionItem> options;

  protected List<OptionItem> endOptions;

  protected String endLabel;

  protected String helperText;

  protected DateRangeEventHandler presenter;

  /**
   * Boxed, so "no selection" can be null. By contrast, enabled is a primitive and is false until
   * set.
   */
  protected Integer selectedId;

  protected String errorText;

  /**
   * The argument order must match the concrete binding's super call. Views of the same type are
   * told apart only by position, so swapping two TextInputLayouts still compiles but stores the
   * wrong view in each field.
   */
  protected DateRangeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fromTitle, RadioButton fromFixedRadio, RadioButton fromRelativeRadio, TextView toTitle,
      RadioButton toFixedRadio, RadioButton toRelativeRadio,
      ConstraintLayout formLayout, NestedScrollView scrollView, TextInputLayout fromDateLayout,
      TextInputEditText fromDateText,
      TextInputLayout fromOffsetLayout, TextInputEditText fromOffsetText, TextInputEditText toDateText,
      TextInputLayout toDateLayout,
      TextInputLayout fromUnitLayout, IdOptionAutoCompleteTextView fromUnitOptions,
      TextInputLayout fromRelativeLayout,
      IdOptionAutoCompleteTextView fromRelativeOptions, TextInputLayout toUnitLayout,
      IdOptionAutoCompleteTextView toUnitOptions,
      TextInputLayout toRelativeLayout, IdOptionAutoCompleteTextView toRelativeOptions,
      TextInputEditText toOffsetText, TextInputLayout toOffsetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromTitle = fromTitle;
    this.fromFixedRadio = fromFixedRadio;
    this.fromRelativeRadio = fromRelativeRadio;
    this.toTitle = toTitle;
    this.toFixedRadio = toFixedRadio;
    this.toRelativeRadio = toRelativeRadio;
    this.formLayout = formLayout;
    this.scrollView = scrollView;
    this.fromDateLayout = fromDateLayout;
    this.fromDateText = fromDateText;
    this.fromOffsetLayout = fromOffsetLayout;
    this.fromOffsetText = fromOffsetText;
    this.toDateText = toDateText;
    this.toDateLayout = toDateLayout;
    this.fromUnitLayout = fromUnitLayout;
    this.fromUnitOptions = fromUnitOptions;
    this.fromRelativeLayout = fromRelativeLayout;
    this.fromRelativeOptions = fromRelativeOptions;
    this.toUnitLayout = toUnitLayout;
    this.toUnitOptions = toUnitOptions;
    this.toRelativeLayout = toRelativeLayout;
    this.toRelativeOptions = toRelativeOptions;
    this.toOffsetText = toOffsetText;
    this.toOffsetLayout = toOffsetLayout;
  }

  public abstract void setPresenter(@Nullable DateRangeEventHandler presenter);

  public abstract void setDateRange(@Nullable DateRangeMoment dateRange);

  public abstract void setSelectedId(@Nullable Integer selectedId);

  public abstract void setEnabled(boolean enabled);

  public abstract void setStartLabel(@Nullable String startLabel);

  public abstract void setOptions(@Nullable List<OptionItem> options);

  public abstract void setEndOptions(@Nullable List<OptionItem> endOptions);

  public abstract void setEndLabel(@Nullable String endLabel);

  public abstract void setHelperText(@Nullable String helperText);

  public abstract void setErrorText(@Nullable String errorText);

  /**
   * Returns the field as held. It is null until assigned.
   */
  public DateRangeMoment getDateRange() {
    return dateRange;
  }

  @NonNull
  public static DateRangeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateRangeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if date_range_form produces this binding type. Otherwise it throws
    // ClassCastException.
    return (DateRangeFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_date_range, root, attachToRoot, component);
  }
}
