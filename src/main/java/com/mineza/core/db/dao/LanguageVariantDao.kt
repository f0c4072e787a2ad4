/*
 * Abstract LanguageVariant access: blocking insert, update and country-code lookup (which may
 * return null), plus two suspend replication calls.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LanguageVariant

abstract class LanguageVariantDao {

    abstract fun insert(entity: LanguageVariant): Long

    abstract fun update(entity: LanguageVariant)

    abstract fun findByCountryCode(countryCode: String?): LanguageVariant?

    abstract suspend fun replicateLanguageVariant(newNodeId: Long)

    abstract suspend fun replicateFromChangeLog()

}
