package com.mineza.port.android.view;

import app.common.ItemClickListener;
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay;

/** The listener types of the StatementListViewFragment screen. */
public class StatementListViewFragment {
  /** Told which row of the list was clicked. */
  public interface StatementItemListener extends ItemClickListener<StatementWithSessionDetailDisplay> {
  }
}
