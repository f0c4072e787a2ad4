/*
 * One terms entry, serializable: an HTML text, a language code and a language uid, an active flag
 * and change fields. All are zero, false or null by default.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class SiteTerms {

    var sTermsUid: Long = 0L

    var termsHtml: String? = null

    var sTermsLang: String? = null

    var sTermsLangUid: Long = 0L

    var sTermsActive: Boolean = false

    var sTermsLastChangedBy: Int = 0

    var sTermsPrimaryCsn: Long = 0L

    var sTermsLocalCsn: Long = 0L

    var sTermsLct: Long = 0L

}
