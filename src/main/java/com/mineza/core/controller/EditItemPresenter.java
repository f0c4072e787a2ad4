/*
 * Single-method callback taking the edited text as a plain String.
 */
package com.mineza.core.controller;

/** Told of each change of an edited text. */
public interface EditItemPresenter {
  void onTextChanged(String text);
}
