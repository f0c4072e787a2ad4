/*
 * Callback receiving a clicked person together with their attempts summary.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.PersonWithAttemptsSummary;

/** Handles clicks on a person's attempts. */
public interface PersonAttemptsPresenter {
  void onPersonClick(PersonWithAttemptsSummary person);
}
