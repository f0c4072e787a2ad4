/*
 * Callback receiving the clicked enrolment together with its leaving reason.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason;

/** Handles clicks on enrolments. */
public interface ClazzEnrolmentPresenter {
  void onEnrolmentClick(ClazzEnrolmentWithLeavingReason enrolment);
}
