package com.mineza.port.android.view;

import app.common.ItemClickListener;
import com.mineza.lib.db.entities.SchoolMemberWithPerson;

/** The listener types of the SchoolMemberListFragment screen. */
public class SchoolMemberListFragment {
  /** Told which row of the list was clicked. */
  public interface SchoolMemberListener extends ItemClickListener<SchoolMemberWithPerson> {
  }
}
