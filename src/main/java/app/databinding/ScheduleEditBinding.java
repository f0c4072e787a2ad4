/*
 * Abstract binding for the fragment_schedule_edit layout. It holds final references to a root, a
 * scroll view, start and end input layouts, and a dropdown with its own input layout. It also has
 * five bindable values: option items, an enabled flag, a label, a hint and the Schedule.
 * Subclasses implement every setter and decide which view each value reaches; this class only
 * stores views and fields. Callers create instances through inflate, whose three-argument form
 * supplies the default binding component before delegating.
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

public abstract class ScheduleEditBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout startLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout endLayout;

  @NonNull
  public final com.mineza.port.android.view.IdOptionAutoCompleteTextView dropdown;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout dropdownLayout;

  /**
   * Null until setItems is called.
   */
  @Bindable
  protected java.util.List<com.mineza.core.model.OptionItem> items;

  /**
   * Primitive, so it reads false until setEnabled runs.
   */
  @Bindable
  protected boolean enabled;

  @Bindable
  protected String label;

  @Bindable
  protected com.mineza.lib.db.entities.Schedule schedule;

  @Bindable
  protected String hint;

  /**
   * Three parameters share the TextInputLayout type, so the compiler cannot catch a subclass
   * passing the start, end and dropdown layouts in the wrong order. The expected order is start,
   * then end, then dropdown layout, with the scroll view between start and end.
   */
  protected ScheduleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.google.android.material.textfield.TextInputLayout startLayout,
      androidx.core.widget.NestedScrollView scrollView,
      com.google.android.material.textfield.TextInputLayout endLayout,
      com.mineza.port.android.view.IdOptionAutoCompleteTextView dropdown,
      com.google.android.material.textfield.TextInputLayout dropdownLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.startLayout = startLayout;
    this.scrollView = scrollView;
    this.endLayout = endLayout;
    this.dropdown = dropdown;
    this.dropdownLayout = dropdownLayout;
  }

  public abstract void setItems(@Nullable java.util.List<com.mineza.core.model.OptionItem> Items);

  public abstract void setEnabled(boolean Enabled);

  public abstract void setLabel(@Nullable String Label);

  public abstract void setSchedule(@Nullable com.mineza.lib.db.entities.Schedule Schedule);

  public abstract void setHint(@Nullable String Hint);

  @NonNull
  public static ScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_schedule_edit under root, attaching only if attachToRoot is true, and
    // casts the binding created for it.
    return (ScheduleEditBinding)ViewDataBinding.<ScheduleEditBinding>inflateInternal(inflater, app.R.layout.fragment_schedule_edit, root, attachToRoot, component);
  }
}
