/*
 * Callback receiving the clicked site terms together with their language entity.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.SiteTermsWithLanguage;

/** Handles a click on the site terms of one language. */
public interface SiteTermsPresenter {
  void onClickSiteTerms(SiteTermsWithLanguage siteTerms);
}
