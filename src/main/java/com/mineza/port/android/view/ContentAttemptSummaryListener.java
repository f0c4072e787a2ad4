package com.mineza.port.android.view;

import app.common.ItemClickListener;
import com.mineza.lib.db.entities.ContentWithAttemptSummary;

/** Told of clicks on attempt summaries. */
public interface ContentAttemptSummaryListener extends ItemClickListener<ContentWithAttemptSummary> {
}
