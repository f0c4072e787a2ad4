/*
 * Related-entry link plus its nullable nested Language.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ContentEntryRelatedEntryJoinWithLanguage : ContentEntryRelatedEntryJoin() {

    var language: Language? = null

}
