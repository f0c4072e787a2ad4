package com.mineza.port.android.view;

import app.common.ItemClickListener;
import com.mineza.lib.db.entities.LeavingReason;

/** The listener types of the LeavingReasonListFragment screen. */
public class LeavingReasonListFragment {
  /** Told which row of the list was clicked. */
  public interface LeavingReasonListener extends ItemClickListener<LeavingReason> {
  }
}
