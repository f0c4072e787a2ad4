/*
 * Callback receiving the verb display entry the user clicked.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.VerbDisplay;

/** Handles clicks on verbs. */
public interface VerbDisplayPresenter {
  void onVerbDisplayClicked(VerbDisplay verbDisplay);
}
