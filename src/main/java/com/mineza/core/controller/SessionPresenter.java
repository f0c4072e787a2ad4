/*
 * Callback receiving the clicked person with their sessions display data.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.PersonWithSessionsDisplay;

/** Handles clicks on sessions. */
public interface SessionPresenter {
  void handleClickEntry(PersonWithSessionsDisplay session);
}
