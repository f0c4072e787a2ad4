/*
 * Two callbacks for the content edit screen: save and select clicks.
 */
package com.mineza.port.android.view;

/** Handles the content edit screen. */
public interface ContentEntryEditEventHandler {
  void onClickSave();
  void onClickSelect();
}
