/*
 * Supplies the scoped-grant list's callbacks and takes clicks on the class edit screen's picker
 * fields.
 */
package com.mineza.core.controller;

import app.model.DataProvider;
import com.mineza.lib.db.entities.ScopedGrantAndName;

/** Handles the class edit screen. */
public interface ClazzEditPresenter {
  DataProvider<ScopedGrantAndName> getScopedGrants();
  void handleClickTimezone();
  void handleClickHolidayCalendar();
  void handleClickSchool();
  void handleClickFeatures();
}
