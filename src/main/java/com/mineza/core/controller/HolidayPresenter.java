/*
 * Supplies the open and delete callbacks that a holiday list's rows call.
 */
package com.mineza.core.controller;

import app.util.ItemHandler;
import com.mineza.lib.db.entities.Holiday;

/** Gives the handler of a holiday list. */
public interface HolidayPresenter {
  ItemHandler<Holiday> getItemHandler();
}
