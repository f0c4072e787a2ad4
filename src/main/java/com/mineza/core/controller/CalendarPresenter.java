/*
 * Two click callbacks that both receive the clicked calendar with its entry count.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;

/** Handles clicks on holiday calendars. */
public interface CalendarPresenter {
  void handleClickEntry(HolidayCalendarWithNumEntries calendar);
  void onCalendarClick(HolidayCalendarWithNumEntries calendar);
}
