/*
 * A single add-filter click callback for the report edit screen.
 */
package com.mineza.port.android.view;

/** Handles the report edit screen. */
public interface ReportEditPresenter {
  void onClickAddFilter();
}
