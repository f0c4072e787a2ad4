/*
 * Callback receiving the picked option through the LabeledOption interface.
 */
package com.mineza.core.controller;

import app.model.LabeledOption;

/** Told which option was picked. */
public interface ToggleOptionController {
  void onSelectItem(LabeledOption option);
}
