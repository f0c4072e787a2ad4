package com.mineza.port.android.view;

import app.common.ItemClickListener;
import com.mineza.lib.db.entities.Report;

/** The listener types of the ReportListFragment screen. */
public class ReportListFragment {
  /** Told which row of the list was clicked. */
  public interface ReportItemClickListener extends ItemClickListener<Report> {
  }
}
