/*
 * Callback for a site terms row's icon, given the terms with their language.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.SiteTermsWithLanguage;

/** Handles the site terms list. */
public interface SiteTermsEditPresenter {
  void handleSiteTermsIconClick(SiteTermsWithLanguage siteTerms);
}
