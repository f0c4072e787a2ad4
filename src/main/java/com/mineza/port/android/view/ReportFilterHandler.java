/*
 * Two callbacks, each given the ReportFilter whose row or icon was clicked.
 */
package com.mineza.port.android.view;

import com.mineza.lib.db.entities.ReportFilter;

/** Handles clicks on report filters. */
public interface ReportFilterHandler {
  void onClickFilter(ReportFilter filter);
  void onClickFilterIcon(ReportFilter filter);
}
