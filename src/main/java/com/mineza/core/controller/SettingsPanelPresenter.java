/*
 * One argument-less callback per panel item, named by position rather than by action.
 */
package com.mineza.core.controller;

/** Handles the four items of the settings panel. */
public interface SettingsPanelPresenter {
  void handleFirstItemClick();
  void handleSecondItemClick();
  void handleThirdItemClick();
  void handleFourthItemClick();
}
