/*
 * Single callback for dismissing the error report; it takes no arguments.
 */
package com.mineza.core.controller;

/** Handles the error report screen. */
public interface ErrorReportController {
  void handleDismissClick();
}
