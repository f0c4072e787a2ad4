/*
 * Add and row-click callbacks for report series; both receive a ReportSeries.
 */
package com.mineza.port.android.view;

import com.mineza.lib.db.entities.ReportSeries;

/** Handles the series of a report edit. */
public interface ReportSeriesEditEventHandler {
  void onAddSeriesClicked(ReportSeries series);
  void onSeriesClicked(ReportSeries series);
}
