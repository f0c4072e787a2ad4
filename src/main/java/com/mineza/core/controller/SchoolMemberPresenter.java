/*
 * Member callbacks: a row click, and setting a member's accepted flag to true or false.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.SchoolMemberWithPerson;

/** Handles clicks on school members and their requests. */
public interface SchoolMemberPresenter {
  void handleClickEntry(SchoolMemberWithPerson member);
  void setMemberAccepted(SchoolMemberWithPerson member, boolean accepted);
}
