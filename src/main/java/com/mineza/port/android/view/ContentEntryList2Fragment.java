/*
 * Two public static HashMaps, created empty here and shared by every user in the process.
 */
package com.mineza.port.android.view;

import java.util.HashMap;
import java.util.Map;

/**
 * The content list screen's maps from a content entry's type flag to the label (string resource)
 * and the icon (drawable resource) that its rows show; a type with no entry shows neither.
 */
public class ContentEntryList2Fragment {
  /**
   * Any code can add to these maps at any time. A type key with no entry makes get() return null.
   */
  public static final Map<Integer, Integer> CONTENT_TYPE_LABEL_MAP = new HashMap<>();
  public static final Map<Integer, Integer> CONTENT_TYPE_ICON_MAP = new HashMap<>();
}
