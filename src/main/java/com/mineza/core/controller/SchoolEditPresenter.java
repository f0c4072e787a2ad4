/*
 * Supplies the scoped-grant list's callbacks and takes the time zone and holiday calendar picker
 * clicks.
 */
package com.mineza.core.controller;

import app.model.DataProvider;
import com.mineza.lib.db.entities.ScopedGrantAndName;

/** Handles the school edit screen. */
public interface SchoolEditPresenter {
  DataProvider<ScopedGrantAndName> getScheduleLiveData();
  void onClickTimeZone();
  void onClickHolidayCalendar();
}
