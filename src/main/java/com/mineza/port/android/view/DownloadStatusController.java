package com.mineza.port.android.view;

import app.common.ItemClickListener;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;

/** Told of clicks on the download status of content entries. */
public interface DownloadStatusController extends ItemClickListener<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
}
