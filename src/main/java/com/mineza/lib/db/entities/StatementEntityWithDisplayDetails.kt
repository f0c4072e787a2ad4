/*
 * A StatementEntity that also carries a Person and an XLangMapEntry.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class StatementEntityWithDisplayDetails : StatementEntity() {

    var person: Person? = null

    var xlangMapEntry: XLangMapEntry? = null

}
