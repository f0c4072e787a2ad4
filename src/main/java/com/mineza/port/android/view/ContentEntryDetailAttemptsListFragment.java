package com.mineza.port.android.view;

import app.common.ItemClickListener;
import com.mineza.lib.db.entities.PersonWithAttemptsSummary;

/** The listener types of the ContentEntryDetailAttemptsListFragment screen. */
public class ContentEntryDetailAttemptsListFragment {
  /** Told which row of the list was clicked. */
  public interface AttemptClickListener extends ItemClickListener<PersonWithAttemptsSummary> {
  }
}
