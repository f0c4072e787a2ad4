/*
 * Formats durations and date ranges for text views; enrolment dates reuse setDateRange.
 */
package app.bindings;

import android.text.format.DateFormat;
import android.widget.TextView;

import com.mineza.lib.db.entities.ClazzEnrolment;

/** Durations and date ranges of the bindings. */
public final class DurationBindings {
  private DurationBindings() {
  }

  /** A duration in milliseconds as hours, minutes and seconds (e.g. "1h 5m", "3m 20s"). */
  public static void setDuration(TextView view, long millis) {
    // Integer division truncates: 3,725,000 ms is 3725 s, or 1 h and 2 min, shown as "1h 2m" with
    // the seconds dropped; 200,000 ms shows "3m 20s".
    long seconds = millis / 1000;
    long hours = seconds / 3600;
    long minutes = seconds % 3600 / 60;
    view.setText(hours > 0 ? hours + "h " + minutes + "m" : minutes + "m " + seconds % 60 + "s");
  }

  /** From one date to another; an end of 0 or of Long.MAX_VALUE leaves the range open. */
  public static void setDateRange(TextView view, long start, long end) {
    java.text.DateFormat format = DateFormat.getDateFormat(view.getContext());
    String from = start == 0L ? "" : format.format(start);
    // An open end gives "start - ", and a start of 0 gives " - end".
    String to = end == 0L || end == Long.MAX_VALUE ? "" : format.format(end);
    view.setText(from + " - " + to);
  }

  /** When a member joined the class and, if so, left it. */
  public static void setEnrolmentDates(TextView view, ClazzEnrolment enrolment) {
    // A null enrolment clears the text.
    if (enrolment == null) {
      view.setText("");
      return;
    }
    setDateRange(view, enrolment.getClazzEnrolmentDateJoined(), enrolment.getClazzEnrolmentDateLeft());
  }
}
