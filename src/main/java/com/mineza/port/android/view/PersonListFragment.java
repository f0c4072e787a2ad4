package com.mineza.port.android.view;

import app.common.ItemClickListener;
import com.mineza.lib.db.entities.PersonWithDisplayDetails;

/** The listener types of the PersonListFragment screen. */
public class PersonListFragment {
  /** Told which row of the list was clicked. */
  public interface PersonItemClickListener extends ItemClickListener<PersonWithDisplayDetails> {
  }
}
