/*
 * Inflates the item_clazz_log_edit_attendance_dateheader layout and declares two @Bindable
 * properties, a Long millisecond time and a java.util.TimeZone. It exposes no view references.
 * Callers set the values through setUtcTime and setTimeZone, whose bodies are left to a concrete
 * subclass.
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

import app.R;

import java.util.TimeZone;

public abstract class TimeZoneBinding extends ViewDataBinding {
  /**
   * Boxed Long, so it may be null; its name differs from the setter, setUtcTime.
   */
  @Bindable
  protected Long dateTimeMillis;

  /**
   * A java.util.TimeZone, which can be paired with the millisecond value to show a local time.
   */
  @Bindable
  protected TimeZone timeZone;

  protected TimeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, which the boxed property can hold.
   */
  public abstract void setUtcTime(@Nullable Long utcTime);

  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @NonNull
  public static TimeZoneBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeZoneBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the date-header layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_clazz_log_edit_attendance_dateheader, root, attachToRoot,
        component);
  }
}
