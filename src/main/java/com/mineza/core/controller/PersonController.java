/*
 * Callbacks for editing a person's enrolment and for answering an enrolment request, with approve
 * carrying the decision.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;

/** Handles the enrolments of a person. */
public interface PersonController {
  void onEditEnrolment(PersonWithClazzEnrolmentDetails enrolment);
  void handleEnrolmentRequest(PersonWithClazzEnrolmentDetails person, boolean approve);
}
