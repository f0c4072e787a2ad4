package com.mineza.port.android.view;

import app.common.ItemClickListener;
import com.mineza.lib.db.entities.Language;

/** The listener types of the LanguageListFragment screen. */
public class LanguageListFragment {
  /** Told which row of the list was clicked. */
  public interface LanguageListener extends ItemClickListener<Language> {
  }
}
