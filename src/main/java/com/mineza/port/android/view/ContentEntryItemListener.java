package com.mineza.port.android.view;

import app.common.ItemClickListener;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;

/** Told of clicks on the content entries of a list. */
public interface ContentEntryItemListener extends ItemClickListener<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
}
