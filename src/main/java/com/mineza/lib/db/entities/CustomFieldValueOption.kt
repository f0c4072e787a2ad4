/*
 * Serializable selectable option of a custom field, with a name, an icon string, an Int message
 * id, an active flag and change-tracking fields.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class CustomFieldValueOption {

    var customFieldValueOptionUid: Long = 0L

    var customFieldValueOptionName: String? = null

    var customFieldValueOptionFieldUid: Long = 0L

    var customFieldValueOptionIcon: String? = null

    var customFieldValueOptionMessageId: Int = 0

    var customFieldValueOptionActive: Boolean = false

    var customFieldValueOptionMCSN: Long = 0L

    var customFieldValueOptionLCSN: Long = 0L

    var customFieldValueOptionLCB: Int = 0

    /**
     * Named customFieldValueLct, a prefix that differs from the other fields; it is still this
     * option's own property and its serialized key.
     */
    var customFieldValueLct: Long = 0L

}
