/*
 * Wraps one Report, fixed at construction, for one row of a report list.
 */
package model;

import com.mineza.lib.db.entities.Report;

/** A report shown as a row of a report list. */
public class ReportItem {
  private final Report report;

  public ReportItem(Report report) {
    this.report = report;
  }

  public Report getReport() {
    return report;
  }
}
