/*
 * Serializable holder of a person key, version id and destination; pending defaults to true.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class PersonReplicate {

    var personPk: Long = 0L

    var personVersionId: Long = 0L

    var personDestination: Long = 0L

    var personPending: Boolean = true

}
