/*
 * Callback receiving the class log entry that was clicked.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.ClazzLog;

/** Handles clicks on class logs. */
public interface ClazzLogPresenter {
  void handleClazzLogClick(ClazzLog clazzLog);
}
