/*
 * The uid is a boxed Long, so implementers may receive null.
 */
package com.mineza.core.controller;

/** Opens the entity whose uid was clicked. */
public interface PersonClickController {
  void onEntityClick(Long entityUid);
}
