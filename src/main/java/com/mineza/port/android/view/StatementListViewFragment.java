package com.mineza.port.android.view;

import java.util.HashMap;
import java.util.Map;

import app.common.ItemClickListener;
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay;

/** The listener types of the StatementListViewFragment screen. */
public class StatementListViewFragment {
  /** The icon (a drawable resource) of each verb, by verb uid. */
  public static final Map<Integer, Integer> VERB_IMAGE_MAP = new HashMap<>();

  /** Told which row of the list was clicked. */
  public interface StatementItemListener extends ItemClickListener<StatementWithSessionDetailDisplay> {
  }
}
