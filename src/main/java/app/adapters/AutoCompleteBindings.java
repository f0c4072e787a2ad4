/*
 * Writes a fixed date range into the report's date-range field as two medium-style dates, and
 * leaves the field untouched otherwise.
 */
package app.adapters;

import android.widget.TextView;

import com.mineza.lib.db.entities.DateRangeMoment;
import com.mineza.lib.db.entities.Moment;
import com.mineza.lib.db.entities.Report;

import java.text.DateFormat;

import app.R;

/** Texts of the report's option drop-downs. */
public final class AutoCompleteBindings {
  private AutoCompleteBindings() {
  }

  /**
   * A date range of two fixed days reads "from - to" in the report's date-range field; any other
   * range leaves the chosen option's label there.
   */
  public static void setDateRange(TextView view, DateRangeMoment range, Report report) {
    // Returning without setText keeps whatever label the drop-down put there; both ends must have
    // a fixed time.
    if (report == null || range == null || !isFixed(range.getFromMoment()) || !isFixed(range.getToMoment())) {
      return;
    }
    DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
    view.setText(view.getContext().getString(R.string.report_filter_range,
        format.format(range.getFromMoment().getFixedTime()), format.format(range.getToMoment().getFixedTime())));
  }

  private static boolean isFixed(Moment moment) {
    // A moment with a fixed time of 0 counts as not fixed, as does null.
    return moment != null && moment.getFixedTime() != 0L;
  }
}
