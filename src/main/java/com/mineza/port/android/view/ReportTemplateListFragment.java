package com.mineza.port.android.view;

import app.common.ItemClickListener;
import com.mineza.lib.db.entities.Report;

/** The listener types of the ReportTemplateListFragment screen. */
public class ReportTemplateListFragment {
  /** Told which row of the list was clicked. */
  public interface ReportItemListener extends ItemClickListener<Report> {
  }
}
