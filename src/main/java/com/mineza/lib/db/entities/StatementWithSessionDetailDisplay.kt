/*
 * Extends the statement record with an optional verb and display text, each null until assigned.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class StatementWithSessionDetailDisplay : StatementEntity() {

        var verb: VerbEntity? = null

        var verbDisplay: String? = null

        var objectDisplay: String? = null
}
