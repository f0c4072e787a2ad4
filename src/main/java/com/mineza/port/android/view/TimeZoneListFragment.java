/*
 * Keeps the zone of the last clicked row, which getPickedTimeZone returns; it is null until a row
 * is clicked.
 */
package com.mineza.port.android.view;

import java.util.TimeZone;

/** The time-zone picker screen: a click on a row picks that row's zone. */
public class TimeZoneListFragment {
  private TimeZone pickedTimeZone;

  public void onTimeZoneClicked(TimeZone timeZone) {
    pickedTimeZone = timeZone;
  }

  public TimeZone getPickedTimeZone() {
    return pickedTimeZone;
  }
}
