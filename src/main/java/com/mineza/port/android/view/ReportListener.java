/*
 * Add, edit and delete callbacks; edit and delete receive the Report concerned.
 */
package com.mineza.port.android.view;

import com.mineza.lib.db.entities.Report;

/** Handles the report detail's actions. */
public interface ReportListener {
  void onAddClick();
  void onEditClick(Report report);
  void onDeleteClick(Report report);
}
