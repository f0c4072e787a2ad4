package com.mineza.port.android.view;

/** The listener types of the ClazzLogListFragment screen. */
public class ClazzLogListFragment {
  /** Handles the rows of the list. */
  public interface ListItemHandler {
  }
}
