/*
 * Serializable value of one custom field for one entity, holding both a text value and an option
 * uid plus change-tracking fields.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class CustomFieldValue {

    var customFieldValueUid: Long = 0L

    var customFieldValueFieldUid: Long = 0L

    var customFieldValueEntityUid: Long = 0L

    var customFieldValueValue: String? = null

    var customFieldValueCustomFieldValueOptionUid: Long = 0L

    var customFieldValueMCSN: Long = 0L

    var customFieldValueLCSN: Long = 0L

    var customFieldValueLCB: Int = 0

    /**
     * It shares the name customFieldLct with CustomField, but it is this class's own property.
     */
    var customFieldLct: Long = 0L

}
