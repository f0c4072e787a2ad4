/*
 * Callback receiving a clicked school with its member count and location.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation;

/** Handles clicks on schools. */
public interface SchoolListPresenter {
  void handleClickSchool(SchoolWithMemberCountAndLocation school);
}
