package com.mineza.port.android.view;

import app.common.ItemClickListener;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;

/** The listener types of the HolidayCalendarListFragment screen. */
public class HolidayCalendarListFragment {
  /** Told which row of the list was clicked. */
  public interface HolidayCalendarListener extends ItemClickListener<HolidayCalendarWithNumEntries> {
  }
}
