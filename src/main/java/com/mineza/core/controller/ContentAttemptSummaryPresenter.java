/*
 * Callback receiving the clicked content together with its attempt summary.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.ContentWithAttemptSummary;

/** Opens the content of an attempt summary. */
public interface ContentAttemptSummaryPresenter {
  void onClickContentEntry(ContentWithAttemptSummary summary);
}
