/*
 * Callback receiving the clicked enrolment with its class and attendance data.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance;

/** Handles clicks on enrolments. */
public interface EnrolmentPresenter {
  void onClickEnrolment(ClazzEnrolmentWithClazzAndAttendance enrolment);
}
