/*
 * Two argument-less callbacks for the password reset and toggle buttons.
 */
package com.mineza.core.controller;

/** Handles the person detail screen's password actions. */
public interface PersonDetailPresenter {
  void handleClickPasswordReset();
  void handleClickPasswordToggle();
}
