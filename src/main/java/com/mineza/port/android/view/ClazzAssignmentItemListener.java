package com.mineza.port.android.view;

import app.common.ItemClickListener;
import com.mineza.lib.db.entities.ClazzAssignmentWithMetrics;

/** Told of clicks on the assignments of a list. */
public interface ClazzAssignmentItemListener extends ItemClickListener<ClazzAssignmentWithMetrics> {
}
