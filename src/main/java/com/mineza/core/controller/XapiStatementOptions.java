/*
 * Result codes and one shared table from each code to the string resource that names it.
 */
package com.mineza.core.controller;

import java.util.HashMap;
import java.util.Map;

import app.R;

/** The options that a statement's result shows: its success value and the text of each. */
public final class XapiStatementOptions {
  /**
   * Zero, so an int field that was never set already holds this code by Java's default.
   */
  public static final int RESULT_UNSET = 0;

  public static final int RESULT_FAILURE = 1;

  public static final int RESULT_SUCCESS = 2;

  /** The text (a string resource) of each result success value. */
  public static final Map<Integer, Integer> defaultOptions = new HashMap<>();

  static {
    // Filled once when the class loads; every caller shares this one map, e.g. get(RESULT_SUCCESS)
    // gives the success string.
    defaultOptions.put(RESULT_UNSET, R.string.result_unset);
    defaultOptions.put(RESULT_FAILURE, R.string.result_failure);
    defaultOptions.put(RESULT_SUCCESS, R.string.result_success);
  }

  private XapiStatementOptions() {
  }
}
