package com.mineza.port.android.view;

import app.common.ItemClickListener;
import com.mineza.lib.db.entities.PersonWithSessionsDisplay;

/** The listener types of the SessionListFragment screen. */
public class SessionListFragment {
  /** Told which row of the list was clicked. */
  public interface SessionItemListener extends ItemClickListener<PersonWithSessionsDisplay> {
  }
}
