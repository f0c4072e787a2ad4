/*
 * Binds the fragment_holiday_edit layout. It exposes five views: the root, the scroll container
 * and three TextInputLayouts for name, date and type. It also declares four @Bindable properties,
 * the Holiday, a start index, an enabled flag and a label. A caller inflates the binding, then
 * feeds these properties through the abstract setters that a concrete subclass implements. The
 * view fields are final and fixed by the constructor.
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

import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.Holiday;

public abstract class HolidayEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout holidayRoot;

  @NonNull
  public final TextInputLayout holidayNameLayout;

  @NonNull
  public final TextInputLayout holidayDateLayout;

  @NonNull
  public final NestedScrollView holidayScroll;

  @NonNull
  public final TextInputLayout holidayTypeLayout;

  @Bindable
  protected Holiday mHoliday;

  /**
   * Boxed Integer, so it may be null, which setStartIndex accepts.
   */
  @Bindable
  protected Integer mStartIndex;

  /**
   * A primitive, so it starts false until setEnabled is called, unlike the reference-typed
   * properties, which start null.
   */
  @Bindable
  protected boolean mEnabled;

  @Bindable
  protected String mLabel;

  protected HolidayEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout holidayRoot, TextInputLayout holidayNameLayout,
      TextInputLayout holidayDateLayout, NestedScrollView holidayScroll,
      TextInputLayout holidayTypeLayout) {
    // Must come first; the base class takes the root view and sizes its observed-field table from
    // _localFieldCount before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.holidayRoot = holidayRoot;
    this.holidayNameLayout = holidayNameLayout;
    this.holidayDateLayout = holidayDateLayout;
    this.holidayScroll = holidayScroll;
    this.holidayTypeLayout = holidayTypeLayout;
  }

  public abstract void setHoliday(@Nullable Holiday holiday);

  /**
   * Accepts null, which the boxed mStartIndex can hold.
   */
  public abstract void setStartIndex(@Nullable Integer startIndex);

  public abstract void setEnabled(boolean enabled);

  public abstract void setLabel(@Nullable String label);

  @NonNull
  public static HolidayEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolidayEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_holiday_edit and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_holiday_edit, root, attachToRoot,
        component);
  }
}
