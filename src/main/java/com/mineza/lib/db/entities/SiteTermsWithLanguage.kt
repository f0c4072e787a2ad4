/*
 * SiteTerms plus a Language object in stLanguage, null unless set.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class SiteTermsWithLanguage : SiteTerms() {

    var stLanguage: Language? = null

}
