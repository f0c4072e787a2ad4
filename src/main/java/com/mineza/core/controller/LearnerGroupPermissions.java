/*
 * Role codes are plain ints, paired by defaultPermissions with the resource that names each.
 */
package com.mineza.core.controller;

import java.util.HashMap;
import java.util.Map;

import app.R;

/** The roles of a learner group member and the string that names each. */
public class LearnerGroupPermissions {
  public static final int ROLE_PRIMARY = 1;

  public static final int ROLE_MEMBER = 2;

  /** Role to string resource, as the role view of a member row shows it. */
  public static Map<Integer, Integer> defaultPermissions() {
    // Builds a new mutable map on each call, so a caller may change its copy without touching
    // others; e.g. get(ROLE_MEMBER) gives the member role string.
    Map<Integer, Integer> roles = new HashMap<>();
    roles.put(ROLE_PRIMARY, R.string.learner_group_role_primary);
    roles.put(ROLE_MEMBER, R.string.learner_group_role_member);
    return roles;
  }
}
