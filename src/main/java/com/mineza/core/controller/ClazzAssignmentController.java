/*
 * Single callback receiving the clicked assignment together with its metrics.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.ClazzAssignmentWithMetrics;

/** Opens an assignment of a class. */
public interface ClazzAssignmentController {
  void onClickAssignment(ClazzAssignmentWithMetrics assignment);
}
