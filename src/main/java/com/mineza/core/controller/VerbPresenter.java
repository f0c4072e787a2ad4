package com.mineza.core.controller;

import com.mineza.lib.db.entities.VerbDisplay;

/** Handles clicks on verbs. */
public interface VerbPresenter {
  void onVerbDisplayClicked(VerbDisplay verbDisplay);
}
