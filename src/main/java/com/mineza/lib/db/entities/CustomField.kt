/*
 * Serializable custom field definition. Its label can come from two name strings or an Int message
 * id, and its icon from a string or an Int id. It also holds type, entity type, input type, an
 * active flag, a default value and change-tracking fields.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class CustomField {

    var customFieldUid: Long = 0L

    var customFieldName: String? = null

    var customFieldNameAlt: String? = null

    var customFieldLabelMessageID: Int = 0

    var customFieldIcon: String? = null

    var customFieldIconId: Int = 0

    var actionOnClick: String? = null

    var customFieldType: Int = 0

    /**
     * Limits which kind of entity the field applies to, as an Int code defaulting to 0.
     */
    var customFieldEntityType: Int = 0

    var customFieldActive: Boolean = false

    var customFieldDefaultValue: String? = null

    var customFieldMCSN: Long = 0L

    var customFieldLCSN: Long = 0L

    var customFieldLCB: Int = 0

    var customFieldLct: Long = 0L

    var customFieldInputType: Int = 0

}
