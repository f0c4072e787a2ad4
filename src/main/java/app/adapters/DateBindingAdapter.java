/*
 * Keeps a date or time field's value in view tags rather than parsing its text. Setters store the
 * millis in tag_time_value and show them in the tagged zone, and getters read that tag back. The
 * click listeners open a picker seeded from the tag, store the pick through a setter, then call
 * the inverse listener so data binding reads the getter. The four-argument setDate and
 * setTimeOfDay set the zone tag before showing the value, and the remaining setters only format an
 * instant for display.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.mineza.lib.db.entities.ClazzLog;

import java.time.ZoneId;
import java.util.Calendar;
import java.util.TimeZone;

import app.R;

/**
 * Dates and times of the bindings: fields that hold a date or a time (set with a picker, read back
 * as milliseconds) and texts that show one.
 */
public final class DateBindingAdapter {
  /**
   * Marks a field as a time of day. calendarOf compares the zone tag with this exact instance, so
   * only the tag that setTimeOfDay stores counts.
   */
  private static final TimeZone TIME_OF_DAY_ZONE = TimeZone.getTimeZone("UTC");

  private DateBindingAdapter() {
  }

  /**
   * No zone tag, or a tag of another type, falls back to the device's default zone.
   */
  private static TimeZone zoneOf(TextView view) {
    Object zone = view.getTag(R.id.tag_time_zone);
    return zone instanceof TimeZone ? (TimeZone) zone : TimeZone.getDefault();
  }

  /**
   * A missing tag, or one that is not a Long, reads as 0, the empty value.
   */
  private static long valueOf(TextView view) {
    Object value = view.getTag(R.id.tag_time_value);
    return value instanceof Long ? (Long) value : 0L;
  }

  private static Calendar calendarOf(TextView view) {
    Calendar calendar = Calendar.getInstance(zoneOf(view));
    long value = valueOf(view);
    // An empty date or time starts the picker now; an empty time of day starts at midnight of day 0.
    if (value != 0L || zoneOf(view) == TIME_OF_DAY_ZONE) {
      calendar.setTimeInMillis(value);
    }
    return calendar;
  }

  private static String dateText(TextView view, long millis, TimeZone zone) {
    // Uses the user's date format from Android settings; setting the zone makes the text match the
    // field's zone.
    java.text.DateFormat format = DateFormat.getDateFormat(view.getContext());
    format.setTimeZone(zone);
    return format.format(millis);
  }

  private static String timeText(TextView view, long millis, TimeZone zone) {
    java.text.DateFormat format = DateFormat.getTimeFormat(view.getContext());
    format.setTimeZone(zone);
    return format.format(millis);
  }

  /** The date that the field holds, in milliseconds (0 when none). */
  public static long getDate(TextView view) {
    return valueOf(view);
  }

  public static void setDate(TextView view, long millis) {
    // The tag is written before the text so getDate returns these exact millis; 0 shows empty
    // text.
    view.setTag(R.id.tag_time_value, millis);
    view.setText(millis == 0L ? "" : dateText(view, millis, zoneOf(view)));
  }

  /**
   * Shows the date in the given time zone (the default zone when the id names none) and keeps the
   * title that the picker shows (0 for none).
   */
  public static void setDate(TextView view, long millis, String timeZoneId, int pickerTitle) {
    // Null or unknown ids use the default zone; TimeZone.getTimeZone alone would turn an unknown
    // id into GMT.
    view.setTag(R.id.tag_time_zone, timeZoneId != null && ZoneId.getAvailableZoneIds().contains(timeZoneId)
        ? TimeZone.getTimeZone(timeZoneId) : TimeZone.getDefault());
    view.setTag(R.id.tag_picker_title, pickerTitle);
    setDate(view, millis);
  }

  /** A click on the field opens a date picker; the picked date is kept and the listener told. */
  public static void setDateListener(TextView view, InverseBindingListener listener) {
    view.setOnClickListener(v -> {
      Calendar calendar = calendarOf(view);
      DatePickerDialog dialog = new DatePickerDialog(view.getContext(), (picker, year, month, day) -> {
        // Only the date changes, and the calendar keeps its time of day, which is the current time
        // for an empty field. Months are zero-based in both the picker and Calendar.
        calendar.set(year, month, day);
        setDate(view, calendar.getTimeInMillis());
        if (listener != null) {
          listener.onChange();
        }
      }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
      Object title = view.getTag(R.id.tag_picker_title);
      // Titles are string resource ids; 0 or a missing tag leaves the picker untitled.
      if (title instanceof Integer && (Integer) title != 0) {
        dialog.setTitle((Integer) title);
      }
      dialog.show();
    });
  }

  /** The time that the field holds: its date with the time of day that was picked. */
  public static long getTime(TextView view) {
    return valueOf(view);
  }

  public static void setTime(TextView view, long millis) {
    view.setTag(R.id.tag_time_value, millis);
    view.setText(millis == 0L ? "" : timeText(view, millis, zoneOf(view)));
  }

  /** A time of day in milliseconds since midnight, shown as such whatever the time zone. */
  public static long getTimeOfDay(TextView view) {
    return valueOf(view);
  }

  public static void setTimeOfDay(TextView view, long millisOfDay) {
    view.setTag(R.id.tag_time_zone, TIME_OF_DAY_ZONE);
    setTime(view, millisOfDay);
  }

  /** A click on the field opens a time picker; the picked time is kept and the listener told. */
  public static void setTimeListener(TextView view, InverseBindingListener listener) {
    view.setOnClickListener(v -> {
      Calendar calendar = calendarOf(view);
      new TimePickerDialog(view.getContext(), (picker, hour, minute) -> {
        // The date stays and seconds and millis are zeroed; e.g. in a time-of-day field holding 0,
        // picking 8:30 gives 8×3,600,000 + 30×60,000 = 30,600,000 ms.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // setTime leaves the zone tag alone, so a time-of-day field keeps its UTC marker across
        // picks.
        setTime(view, calendar.getTimeInMillis());
        if (listener != null) {
          listener.onChange();
        }
      }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
          DateFormat.is24HourFormat(view.getContext())).show();
    });
  }

  public static void setHint(TextView view, String hint) {
    view.setHint(hint);
  }

  /** The date of a day, without its time; nothing for 0. */
  public static void setDateText(TextView view, long millis) {
    // Always uses the default zone, ignoring any zone tag.
    view.setText(millis == 0L ? "" : dateText(view, millis, TimeZone.getDefault()));
  }

  public static void setDateTime(TextView view, long millis) {
    setDateTime(view, millis, null);
  }

  /** The date and time of an instant in the given zone (the default one when null); nothing for 0. */
  public static void setDateTime(TextView view, long millis, TimeZone zone) {
    TimeZone shownZone = zone != null ? zone : TimeZone.getDefault();
    // Both parts use the same zone, so the date and time shown belong to one moment.
    view.setText(millis == 0L ? "" : dateText(view, millis, shownZone) + " " + timeText(view, millis, shownZone));
  }

  /** The time of day at which a class log was taken. */
  public static void setLogTime(TextView view, ClazzLog clazzLog) {
    // A null log, or a log date of 0, shows nothing.
    view.setText(clazzLog == null || clazzLog.getLogDate() == 0L ? ""
        : timeText(view, clazzLog.getLogDate(), TimeZone.getDefault()));
  }

  /** The deadline of an assignment, after its title and points when it has any. */
  public static void setDeadlineText(TextView view, long deadline, String title, int points) {
    StringBuilder text = new StringBuilder();
    if (title != null && !title.isEmpty()) {
      text.append(title);
    }
    if (points > 0) {
      // A separator is added only after an earlier piece. E.g. an empty title, 10 points and a
      // deadline give "10 · date time", and all three absent give empty text. Points of 0 or below
      // are left out.
      text.append(text.length() > 0 ? " · " : "").append(points);
    }
    if (deadline != 0L) {
      text.append(text.length() > 0 ? " · " : "").append(dateText(view, deadline, TimeZone.getDefault()))
          .append(' ').append(timeText(view, deadline, TimeZone.getDefault()));
    }
    view.setText(text);
  }
}
