/*
 * Carries the person detail screen's edit-mode toggle callback, plus a nested click listener for
 * the person's enrolment rows.
 */
package com.mineza.port.android.view;

import app.common.ItemClickListener;
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;

/** The presenter of the person detail screen. */
public interface PersonDetailPresenter {
  void onEditToggled(boolean editable);

  /** Told which enrolment of the person was clicked. */
  interface PersonItemListener extends ItemClickListener<PersonWithClazzEnrolmentDetails> {
  }
}
