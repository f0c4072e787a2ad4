/*
 * Single callback for a class row, given the row's class details.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.ClazzWithListDisplayDetails;

/** Handles clicks on classes. */
public interface ClazzPresenter {
  void handleClickClazz(ClazzWithListDisplayDetails clazz);
}
