package com.mineza.port.android.view;

import app.common.ItemClickListener;
import com.mineza.lib.db.entities.VerbDisplay;

/** The listener types of the VerbEntityListFragment screen. */
public class VerbEntityListFragment {
  /** Told which row of the list was clicked. */
  public interface VerbClickListener extends ItemClickListener<VerbDisplay> {
  }
}
