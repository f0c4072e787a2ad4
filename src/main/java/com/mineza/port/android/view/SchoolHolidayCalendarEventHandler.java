package com.mineza.port.android.view;

/** The handler of a school's holiday calendar. */
public interface SchoolHolidayCalendarEventHandler {
}
