/*
 * Declares the abstract Site operations that implementations such as SiteDao_Repo must supply;
 * only getFirstSite blocks, and every other member is a suspend function.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Site

abstract class SiteDao {

    abstract fun getFirstSite(): Site?

    abstract suspend fun getFirstSiteSuspend(): Site?

    abstract suspend fun insertSite(site: Site): Long

    abstract suspend fun replicateChangedSites()

    abstract suspend fun replicateSite(newNodeId: Long)

    abstract suspend fun updateSite(site: Site)

}
