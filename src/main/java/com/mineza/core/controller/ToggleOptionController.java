package com.mineza.core.controller;

import app.model.ToggleOption;

/** Told which option was picked. */
public interface ToggleOptionController {
  void onSelectItem(ToggleOption option);
}
