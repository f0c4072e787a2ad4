/*
 * Binds a time zone row showing a display name and an offset. A java.util.TimeZone and the
 * TimeZoneListFragment that owns the list are passed in through abstract setters, and rows are
 * inflated from R.layout.item_time_zone.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mineza.port.android.view.TimeZoneListFragment;

import java.util.TimeZone;

import app.R;

public abstract class TimeZoneItemBinding extends ViewDataBinding {
  public final TextView displayNameText;

  public final TextView offsetText;

  /**
   * A java.util.TimeZone, whose display name and raw offset are the values a row like this shows.
   * The offset is in milliseconds, for example 3600000 for one hour.
   */
  protected TimeZone timeZone;

  protected TimeZoneListFragment listFragment;

  protected TimeZoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView displayNameText, TextView offsetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayNameText = displayNameText;
    this.offsetText = offsetText;
  }

  public abstract void setTimeZone(TimeZone timeZone);

  public abstract void setListFragment(TimeZoneListFragment listFragment);

  public static TimeZoneItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeZoneItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both inflate overloads end here, so changing the layout id changes every row built through
    // this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_time_zone, root, attachToRoot, component);
  }
}
