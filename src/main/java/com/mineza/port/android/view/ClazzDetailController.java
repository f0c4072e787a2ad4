/*
 * Receives the class detail screen's edit click, given a clazzCode string.
 */
package com.mineza.port.android.view;

/** Handles the class detail screen. */
public interface ClazzDetailController {
  void onEditClicked(String clazzCode);
}
