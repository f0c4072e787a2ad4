/*
 * A static holder: one AvatarSource shared across the process, read through getAvatarSource and
 * replaced through setAvatarSource.
 */
package com.mineza.port.android.view;

import app.common.AvatarSource;

/** The person detail screen's source of person pictures, shared by every avatar of the app. */
public class PersonDetailFragment {
  private static AvatarSource avatarSource = personUid -> null;

  /** The source that finds a person's picture (none until the app hands in its own). */
  public static AvatarSource getAvatarSource() {
    return avatarSource;
  }

  /**
   * The new source applies to every later caller. Passing null makes getAvatarSource return null.
   */
  public static void setAvatarSource(AvatarSource source) {
    avatarSource = source;
  }
}
