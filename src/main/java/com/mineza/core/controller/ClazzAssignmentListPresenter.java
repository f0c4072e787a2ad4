/*
 * Callback for an assignment row click, receiving the assignment with its metrics.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.ClazzAssignmentWithMetrics;

/** Handles clicks on the assignments of a class. */
public interface ClazzAssignmentListPresenter {
  void handleItemClick(ClazzAssignmentWithMetrics assignment);
}
