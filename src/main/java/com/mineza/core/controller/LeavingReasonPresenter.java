/*
 * Callback receiving the leaving reason the user clicked.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.LeavingReason;

/** Handles clicks on leaving reasons. */
public interface LeavingReasonPresenter {
  void onClickLeavingReason(LeavingReason leavingReason);
}
