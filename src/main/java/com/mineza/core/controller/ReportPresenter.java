/*
 * Two click callbacks, both receiving the clicked report entity.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.Report;

/** Handles clicks on reports. */
public interface ReportPresenter {
  void onReportClick(Report report);
  void handleClickEntry(Report report);
}
