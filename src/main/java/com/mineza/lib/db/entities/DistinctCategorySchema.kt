/*
 * Serializable flat pair of a category uid and name with its schema uid and name.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class DistinctCategorySchema {
    var contentCategoryUid: Long = 0L
    var categoryName: String? = null
    var contentCategorySchemaUid: Long = 0L
    var schemaName: String? = null
}
