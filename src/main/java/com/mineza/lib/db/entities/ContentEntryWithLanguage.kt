/*
 * ContentEntry plus its nullable nested Language.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ContentEntryWithLanguage : ContentEntry() {

    var language: Language? = null

}
