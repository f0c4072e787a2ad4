/*
 * Callback receiving a clicked person row's person with its display details.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.PersonWithDisplayDetails;

/** Handles clicks on a person row. */
public interface PersonItemPresenter {
  void onPersonClick(PersonWithDisplayDetails person);
}
