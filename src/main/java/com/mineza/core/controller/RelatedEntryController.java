/*
 * Callback receiving only the uid of the related entry, as a primitive long.
 */
package com.mineza.core.controller;

/** Opens a related content entry. */
public interface RelatedEntryController {
  void onRelatedEntryClick(long relatedEntryUid);
}
