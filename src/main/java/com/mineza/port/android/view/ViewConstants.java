/*
 * Maps each LoadingState code to the drawable and string resource that a status card shows for it;
 * both maps are filled once, when the class loads.
 */
package com.mineza.port.android.view;

import java.util.HashMap;
import java.util.Map;

import app.R;
import status.LoadingState;

/** The icon and the message that a status card shows for each loading state. */
public final class ViewConstants {
  public static final Map<Integer, Integer> ICON_LOOKUP = new HashMap<>();
  public static final Map<Integer, Integer> MESSAGE_LOOKUP = new HashMap<>();

  static {
    // Only LOADING, DONE and FAILED have entries, so get returns null for any other code.
    ICON_LOOKUP.put(LoadingState.LOADING, R.drawable.ic_inactive);
    ICON_LOOKUP.put(LoadingState.DONE, R.drawable.ic_active);
    ICON_LOOKUP.put(LoadingState.FAILED, R.drawable.ic_priority_high_black_24dp);
    MESSAGE_LOOKUP.put(LoadingState.LOADING, R.string.loading);
    MESSAGE_LOOKUP.put(LoadingState.DONE, R.string.done);
    MESSAGE_LOOKUP.put(LoadingState.FAILED, R.string.failed);
  }

  private ViewConstants() {
  }
}
