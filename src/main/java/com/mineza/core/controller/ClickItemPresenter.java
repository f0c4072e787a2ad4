/*
 * Click callback that takes no argument, so it carries no item data.
 */
package com.mineza.core.controller;

/** Handles the click of an item. */
public interface ClickItemPresenter {
  void handleClickItem();
}
