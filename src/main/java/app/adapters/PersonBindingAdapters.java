/*
 * Stores a member's enrolment in the view's tag_enrolment tag, so code handling an event on that
 * view can read the enrolment from the view itself.
 */
package app.adapters;

import android.view.View;

import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;

import app.R;

/** Binding adapters of a class member row. */
public final class PersonBindingAdapters {
  private PersonBindingAdapters() {
  }

  /** Keeps the member's enrolment on each view of the row, for whoever handles the view. */
  public static void setEnrolment(View view, PersonWithClazzEnrolmentDetails enrolment) {
    view.setTag(R.id.tag_enrolment, enrolment);
  }
}
