/*
 * Callbacks of a content entry row, each receiving the whole entry object with its join, status
 * and most recent container. Two sets of names cover open, download and cancel alongside entry,
 * download and action-button clicks, and an implementer must supply all six.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;

/** Handles clicks on a content entry: open, download, cancel, action. */
public interface ContentEntryItemPresenter {
  void onOpen(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry);
  void onDownload(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry);
  void onCancel(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry);
  void handleClickEntry(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry);
  void handleClickDownload(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry);
  void handleClickActionButton(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry);
}
