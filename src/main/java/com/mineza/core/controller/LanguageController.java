/*
 * Single callback receiving the language entity the user picked.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.Language;

/** Told which language was picked. */
public interface LanguageController {
  void onLanguageSelected(Language language);
}
