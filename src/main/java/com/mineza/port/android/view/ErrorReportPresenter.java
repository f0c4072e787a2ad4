/*
 * Report and share callbacks, each given the error's uid as a long.
 */
package com.mineza.port.android.view;

/** Handles the error report's actions. */
public interface ErrorReportPresenter {
  void handleReportClick(long errUid);
  void handleShareClick(long errUid);
}
