package com.mineza.core.controller;

/** The presenter of a holiday calendar. */
public interface HolidayCalendarController {
}
