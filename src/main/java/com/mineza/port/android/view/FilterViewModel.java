/*
 * Create-new and row-click callbacks; a clicked row arrives as its UidAndLabel.
 */
package com.mineza.port.android.view;

import com.mineza.lib.db.entities.UidAndLabel;

/** Handles the filter list. */
public interface FilterViewModel {
  void onClickCreateNew();
  void onUidLabelClick(UidAndLabel uidAndLabel);
}
