/*
 * One click callback, given the SiteTermsWithLanguage of the clicked terms.
 */
package com.mineza.port.android.view;

import com.mineza.lib.db.entities.SiteTermsWithLanguage;

/** Handles clicks on site terms. */
public interface SiteTermsViewModel {
  void handleSiteTermsClick(SiteTermsWithLanguage siteTerms);
}
