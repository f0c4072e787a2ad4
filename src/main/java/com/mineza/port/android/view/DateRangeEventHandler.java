/*
 * Takes the clicked radio button's View from the date range form.
 */
package com.mineza.port.android.view;

import android.view.View;

/** Handles the date range form. */
public interface DateRangeEventHandler {
  void onRadioButtonClicked(View view);
}
