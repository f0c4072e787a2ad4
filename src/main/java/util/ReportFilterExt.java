/*
 * Formats a ReportFilter for display from string resources, and picks the value text by which of
 * the filter's fields are set.
 */
package util;

import android.content.Context;

import com.mineza.lib.db.entities.ReportFilter;

import org.kodein.di.DI;

import app.R;

/** Texts of report filters. */
public final class ReportFilterExt {
  private ReportFilterExt() {
  }

  /**
   * One line for a filter: its field and condition codes, then its value (a range reads "x - y",
   * a drop-down choice its id). Null for no filter.
   */
  public static String toDisplayString(ReportFilter filter, DI di, Context context) {
    if (filter == null) {
      return null;
    }
    String value;
    // Either end of the range being set picks the range form; an unset end goes into the format as
    // null.
    if (filter.getReportFilterValueBetweenX() != null || filter.getReportFilterValueBetweenY() != null) {
      value = context.getString(R.string.report_filter_range, filter.getReportFilterValueBetweenX(),
          filter.getReportFilterValueBetweenY());
    } else if (filter.getReportFilterValue() != null) {
      value = filter.getReportFilterValue();
    } else {
      // The drop-down value is shown, as text, only when there is no range end and no plain value.
      value = String.valueOf(filter.getReportFilterDropDownValue());
    }
    return context.getString(R.string.report_filter_display, filter.getReportFilterField(),
        filter.getReportFilterCondition(), value);
  }
}
